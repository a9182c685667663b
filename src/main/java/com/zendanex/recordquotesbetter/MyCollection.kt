/*
 * Shows a list of quotes in a RecyclerView, with the activity's ad behaviour driven through the
 * AppController singleton. On creation it either preloads two interstitials or shows one and
 * chains a second. It builds its view binding by hand, starts a background data load and runs a
 * five-second progress animation. The quotes list is given to the adapter. GetDataCoroutine,
 * MyCollectionProgressListener and CollectionItemListener each receive the activity itself. The
 * back key and onRestart repeat parts of the same ad and loading steps.
 */
package com.zendanex.recordquotesbetter

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.zendanex.recordquotesbetter.databinding.ActivityMyCollectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.CollectionItemListener
import app.ui.GetDataCoroutine
import app.ui.MyCollectionProgressListener
import app.ui.QuotesData

class MyCollection : AppCompatActivity() {

    /**
     * Assigned only in onCreate, after every child view is found, so it must not be read before
     * onCreate runs.
     */
    lateinit var myCollection: ActivityMyCollectionBinding
    
    private var animator: ValueAnimator? = null

    lateinit var adapter : QuoteAdapter

    companion object{
        internal const val NONE = 0
    }

    /**
     * This same list instance is handed to QuoteAdapter when the adapter is built.
     */
    val quotes = ArrayList<QuotesData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With an empty admobAds collection, both interstitials are only loaded; otherwise nothing
        // is loaded here and an AdMob show is attempted, followed by the Max interstitial when it
        // closes.
        if (AppController.getInstance().admobAds.isEmpty()) {
            AppController.getInstance().also {
                it.loadAdmobInterstitial(this.baseContext)
            }
            AppController.getInstance().loadMaxInterstitial(this.baseContext)
        } else {
            // The close handler is assigned before the show, and the back key keeps the same order.
            AppController.getInstance().apply {
                onAdClosed = {
                    AppController.getInstance().showMaxInterstitial(this@MyCollection)
                }
            }
            AppController.getInstance().showAdmobIfConfigured(this)
        }


        // The layout is inflated with no parent, and each required child is looked up by ID. A
        // missing one throws at once with its resource name, so a layout change that drops an ID
        // fails on entry.
        val view = layoutInflater.inflate(R.layout.activity_my_collection, null, false)
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val backPressed = ViewBindings.findChildViewById<ImageView>(view, R.id.backPressed)
            ?: missingView(R.id.backPressed)
        val collectList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.collectList)
            ?: missingView(R.id.collectList)
        val content = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.content)
            ?: missingView(R.id.content)
        val loading = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.loading)
            ?: missingView(R.id.loading)
        val progressBar = ViewBindings.findChildViewById<LinearProgressIndicator>(view, R.id.progressBar)
            ?: missingView(R.id.progressBar)
        val tipsText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tipsText)
            ?: missingView(R.id.tipsText)
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: missingView(R.id.title)
        val titleTop = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.title_top)
            ?: missingView(R.id.title_top)
        myCollection = ActivityMyCollectionBinding(view as LinearLayoutCompat, backPressed, collectList, content, loading, progressBar,
            tipsText, title, titleTop)
        setContentView(view)
        // The list content starts visible and the loading panel hidden, whatever the data load
        // later does.
        myCollection.content.visibility = View.VISIBLE
        myCollection.loading.visibility = View.GONE
        myCollection.backPressed.setOnClickListener {
            finish()
        }

        // The adapter is created before its listener is attached, so the listener is set only
        // after the adapter is already on the RecyclerView.
        adapter = QuoteAdapter(quotes)
        myCollection.collectList.adapter = adapter
        val layoutManager = LinearLayoutManager(baseContext)
        myCollection.collectList.layoutManager = layoutManager

        adapter.listener = CollectionItemListener(this)

        //刚进来时先加载数据
        lifecycleScope.launch(Dispatchers.IO, block = GetDataCoroutine(this))

        //添加进度条动画
        animator = ValueAnimator.ofInt(100).apply {
            // The listener is called on each animation frame with the activity, and the value
            // rises to 100 over 5000 ms with a decelerating curve.
            addUpdateListener(MyCollectionProgressListener(this@MyCollection))
            duration = 5000
            interpolator = DecelerateInterpolator()
        }
        animator?.start()

    }

    /**
     * Used as onAdClosed for the back key; when the ad closes it shows the Max interstitial with
     * this activity, which by then has already been asked to finish.
     */
    private class StopCallback(private val collection: MyCollection): ()->Unit{
        override fun invoke() {
            AppController.getInstance().showMaxInterstitial(collection)
        }

    }

    /**
     * Only KEYCODE_BACK is intercepted; every other key goes straight to super.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean{
        return when(keyCode){
            KeyEvent.KEYCODE_BACK -> {
                val cb = StopCallback(this)
                AppController.getInstance().apply {
                    onAdClosed = cb
                }
                // The activity still finishes after the show, and the key is passed to super so its
                // result is returned.
                AppController.getInstance().showAdmobIfConfigured(this)
                finish()
                super.onKeyUp(keyCode, event)
            }
            else ->  super.onKeyUp(keyCode, event)
        }
    }

    /**
     * Each return from the stopped state launches another GetDataCoroutine on the IO dispatcher;
     * onCreate's own launch is not repeated.
     */
    override fun onRestart() {
        super.onRestart()
        //返回时刷新页面
        lifecycleScope.launch(Dispatchers.IO, block = GetDataCoroutine(this))
    }
}
