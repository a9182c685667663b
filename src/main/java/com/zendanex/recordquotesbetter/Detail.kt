package com.zendanex.recordquotesbetter

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.DetailClickListener
import app.ui.ItemLoader
import databinding.DetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Detail : AppCompatActivity() {
    lateinit var detailActivity: DetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAdClosed is set before showAdmobIfConfigured(this), so it already points at this Detail
        // when the show runs.
        AppController.getInstance().onAdClosed = DetailUnregisterAction(this)
        AppController.getInstance().showAdmobIfConfigured(this)
        detailActivity = DetailBinding.inflate(layoutInflater)
        val view = detailActivity.root
        setContentView(view)
        // Without an "item_id" extra, the id falls back to 100.
        val myId = intent.getIntExtra("item_id", 100)
        // The item is loaded off the main thread within this activity's lifecycle; ItemLoader binds
        // it on the main thread.
        lifecycleScope.launch(Dispatchers.IO, block = ItemLoader(myId, this))
        detailActivity.backPressed.setOnClickListener(DetailClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()

    }
    override fun onKeyUp (keyCode: Int, event: KeyEvent?): Boolean {
        if(KeyEvent.KEYCODE_BACK == keyCode) {
            // On back, the close handler is rebound to this Detail and the show repeats before
            // finish(). The key event still reaches super afterwards.
            AppController.getInstance().onAdClosed = DetailUnregisterAction(this)
            AppController.getInstance().showAdmobIfConfigured(this)
            finish()
        }
        return super.onKeyUp( keyCode, event )
    }

}
