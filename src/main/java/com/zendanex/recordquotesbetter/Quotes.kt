/*
 * Shows one category's quotes in a list, mixes in native-ad placeholder rows, and shows page ads
 * when the screen opens and closes. onCreate reads the Category extra, loads a slice of quotes
 * from a bundled Room database on the IO dispatcher, then builds the adapter on the main thread.
 * Only after that load do notifySync and notifySecondAd have an adapter to refresh. Ad listener
 * objects are given this activity, and rows 3 and 6 are the positions refreshed once ads are
 * ready.
 */
package com.zendanex.recordquotesbetter

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import app.ui.AdPlacementHelper
import app.ui.Category
import app.ui.QuotesData
import app.ui.QuotesProgressListener
import app.ui.QuotesRefreshTask
import app.ui.QuotesReloadTask
import app.ui.QuotesSyncTask
import app.ui.QuotesUpdateTask
import databinding.ActivityQuotesBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Quotes : AppCompatActivity() {
    /**
     * Set first thing in onCreate, before the load or any ad callback can touch the views.
     */
    lateinit var quotesActivity: ActivityQuotesBinding
    private lateinit var adapter: QuotesAdapter
    /**
     * Backs the adapter directly, so placeholder rows inserted here shift the positions of the
     * quotes that follow them.
     */
    private val items = ArrayList<QuotesData>()
    private lateinit var animator: ValueAnimator
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (PageAdManager.getInstance().configId.isNotEmpty()) {
            // Once the shown page ad finishes, another one is loaded for later use.
            PageAdManager.getInstance().onFinished = { PageAdManager.getInstance().load(this) }
            PageAdManager.getInstance().show(this)
        }
        quotesActivity = ActivityQuotesBinding.inflate(layoutInflater)
        setContentView(quotesActivity.root)

        if (AdManager.getInstance().nativeConfig.isEmpty()) {
            // Without native ads the load reveals the list, and so does a refresh after a short delay
            val showContent = Runnable { notifySync() }
            val rootLayout = quotesActivity.root
            // The refresh runs after 1000 ms and returns early if the quotes have not loaded yet.
            rootLayout.postDelayed(showContent, 1000)
        }

        val data = intent.getSerializableExtra("itemData") as? Category
        if (data != null) {
            val dataTitle = data.text
            quotesActivity.titleName.text = dataTitle
            val dataIndex = data.isCollection
            lifecycleScope.launch(Dispatchers.IO) {
                // Each category owns a block of 500, so isCollection 2 gives start 1000 and
                // endIndex 1500; the query also receives a limit of 100 and START_INDEX.
                val start = dataIndex * 500
                val endIndex = start + 500
                val context = AppContext.instance()
                val builder = Room.databaseBuilder(context, AppDatabase::class.java, "quotes_data.db")
                // Room copies this prebuilt asset only when the database file does not exist yet.
                builder.createFromAsset("database/quotes_data")
                val db = builder.build()
                val quotesDao = db.quotesDao()
                val initialLimit = 100
                val list: List<QuotesData> =
                    try { quotesDao.queryQuotes(start, endIndex, initialLimit, START_INDEX) } finally { db.close() }
                val quotes: List<QuotesData> = list.toMutableList()
                // The adapter and views may only be touched on the main thread.
                withContext(Dispatchers.Main) {
                    items.addAll(quotes)
                    adapter = QuotesAdapter(items)
                    quotesActivity.quotesList.adapter = adapter
                    // The position indexes items, which also holds any placeholder rows.
                    adapter.setClickListener { _, position ->
                        startActivity(Intent(this@Quotes, Detail::class.java).putExtra("item_id", items[position].qid))
                    }
                    val layoutManager = LinearLayoutManager(this@Quotes.baseContext)
                    quotesActivity.quotesList.layoutManager = layoutManager
                    adapter.adPlacementHelper = AdPlacementHelper(this@Quotes)
                    if (AdManager.getInstance().nativeConfig.isEmpty()) notifySync()
                    if (AdManager.getInstance().nativeConfig.isNotEmpty()) {
                        // Placeholder rows for native ads
                        items.add(3, QuotesData(0))
                        if (AdManager.getInstance().nativeConfig.isNotEmpty()) {
                            val adManager = AdManager.getInstance()
                            // The chosen mode decides which listener the manager calls back, and
                            // only the non-native mode initializes the manager here.
                            if (adManager.isNativeMode) {
                                AdManager.getInstance().updateListener = QuotesUpdateTask(this@Quotes)
                            } else {
                                AdManager.getInstance().updateListener = QuotesSyncTask(this@Quotes)
                                AdManager.getInstance().initialize(this@Quotes.baseContext)
                            }
                            if (quotesActivity.loading.visibility == View.VISIBLE) {
                                quotesActivity.loading.visibility = View.GONE
                                quotesActivity.content.visibility = View.VISIBLE
                            }
                            // This runs after the insert at 3 has shifted the list, so two quotes
                            // sit between the placeholders at 3 and 6.
                            items.add(6, QuotesData(0))

                        }
                        if (AdManager.getInstance().isNativeMode) {
                            AdManager.getInstance().refreshListener = QuotesRefreshTask(this@Quotes)
                        } else {
                            AdManager.getInstance().loadNativeAd(this@Quotes.baseContext, QuotesReloadTask(this@Quotes))
                        }
                    }
                }
            }
        }
        // Drives QuotesProgressListener for 5 seconds toward 100, slowing near the end.
        animator = ValueAnimator.ofInt(100)
        animator.addUpdateListener(QuotesProgressListener(this))
        animator.duration = 5000
        animator.interpolator = DecelerateInterpolator()
        animator.start()
        quotesActivity.backPressed.setOnClickListener {
            adExitPage()
            finish()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifySync() {
        // Before the quotes have loaded there is no adapter yet; the load reveals the list itself.
        if (!::adapter.isInitialized) return
        if (AdManager.getInstance().nativeConfig.isNotEmpty()) {
            // Only the first placeholder row is redrawn when native ads are configured.
            adapter.notifyItemChanged(3)
        } else {
            if (quotesActivity.loading.visibility == View.VISIBLE) {
                quotesActivity.loading.visibility = View.GONE
                quotesActivity.content.visibility = View.VISIBLE
            }
            // Without ad rows the whole list is redrawn, which is why the lint warning is
            // suppressed.
            adapter.notifyDataSetChanged()
        }
    }

    private fun adExitPage() {
        // Reloads after the exit ad finishes, as on entry.
        PageAdManager.getInstance().onFinished = { PageAdManager.getInstance().load(this) }
        PageAdManager.getInstance().showOnExit(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter only exists once the quotes have been loaded
        if (!::adapter.isInitialized) return
        // The adapter holds the native ad and its loader, so they are released with the activity.
        adapter.nativeAd?.destroy()
        adapter.nativeSlot?.nativeAdLoader?.destroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                adExitPage()
                finish()
            }
        }
        // Back still reaches the default handling after finish has been requested.
        return super.onKeyUp(keyCode, event)
    }

    companion object {
        /**
         * Passed as the last query argument in onCreate.
         */
        private const val START_INDEX = 0

        @JvmStatic
        fun notifySecondAd(quotes: Quotes) {
            if (AdManager.getInstance().nativeConfig.isNotEmpty()) {
                // Redraws the second placeholder row; adapter is read directly, so this must only
                // be called after the quotes have loaded.
                quotes.adapter.notifyItemChanged(6)
            }
        }
    }
}
