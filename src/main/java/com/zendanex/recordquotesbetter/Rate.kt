/*
 * Starts an ACTION_VIEW for this package's store listing and finishes at once. startActivity
 * throws ActivityNotFoundException if no app handles the link.
 */
package com.zendanex.recordquotesbetter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Opens this app's store page and closes.
 */
class Rate : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        finish()
    }
}
