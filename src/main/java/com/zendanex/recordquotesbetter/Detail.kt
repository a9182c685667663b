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
        // onUnregister is set before register(this), so it already points at this Detail when
        // registration runs.
        AppController.getInstance().onUnregister = DetailUnregisterAction(this)
        AppController.getInstance().register(this)
        detailActivity = DetailBinding.inflate(layoutInflater)
        val view = detailActivity.root
        setContentView(view)
        // Without an "item_id" extra, the id falls back to 100.
        val myId = intent.getIntExtra("item_id", 100)
        val context = this
        // The item is loaded on the main dispatcher within this activity's lifecycle.
        lifecycleScope.launch(Dispatchers.Main, block = ItemLoader(myId, context))
        val context01 = this
        detailActivity.backPressed.setOnClickListener(DetailClickListener(context01, 1))
    }

    override fun onDestroy() {
        super.onDestroy()

    }
    override fun onKeyUp (keyCode: Int, event: KeyEvent?): Boolean {
        if(KeyEvent.KEYCODE_BACK == keyCode) {
            // On back, the action is rebound to this Detail and registration repeats before
            // finish(). The key event still reaches super afterwards.
            AppController.getInstance().onUnregister = DetailUnregisterAction(this)
            AppController.getInstance().register(this)
            finish()
        }
        return super.onKeyUp( keyCode, event )
    }

}
