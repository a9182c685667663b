/*
 * Inflates the about layout and fills the version line by formatting the installed package's
 * versionName. The back view simply finishes the screen.
 */
package com.zendanex.recordquotesbetter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zendanex.recordquotesbetter.databinding.required

/**
 * The app's name and version.
 */
class About : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_about, null)
        setContentView(root)
        // versionName is null when the manifest sets none.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        root.required<TextView>(R.id.version).text = getString(R.string.version, version)
        root.required<View>(R.id.backPressed).setOnClickListener { finish() }
    }
}
