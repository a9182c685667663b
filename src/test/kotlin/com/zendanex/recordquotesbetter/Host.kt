/*
 * Shared helpers for the Robolectric tests. waitFor polls a condition while running the main
 * looper, and offMain runs database work on a worker thread and waits for the result. setCollected
 * uses offMain and openDatabase to change the collection mark of one quote.
 */
package com.zendanex.recordquotesbetter

import android.os.Looper
import androidx.room.Room
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Runs the main looper until the app's background work makes the condition hold. */
fun waitFor(condition: () -> Boolean) {
    // 250 tries with a 20 ms sleep each give background work about five seconds of real time
    // before the test fails.
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not reached")
}

/** Room refuses the main thread: database work of a test runs on another one. */
fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

/** The quotes database, opened as the app opens it. */
fun openDatabase(): AppDatabase =
    Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "quotes_data.db")
        .createFromAsset("database/quotes_data").build()

fun setCollected(qid: Int, mark: Int) = offMain {
    val dao = openDatabase().quotesDao()
    // apply changes only the collection field of the loaded row and returns that row, so update
    // writes the whole row back.
    dao.update(dao.getQuote(qid).apply { collection = mark })
}
