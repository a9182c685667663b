/*
 * Follows the app's start-up chain under Robolectric: each activity is built from the intent the
 * one before it started, and its posted work gets ten seconds of looper time. The chain ends with
 * the first activity that starts nothing, and the texts shown by that activity are then printed.
 */
package com.zendanex.recordquotesbetter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts the app in its host as Android does: the manifest's launcher activity, each screen it
 * goes on to, then prints the screen it lands on with its visible texts.
 * Not a test: run it with `mvn -B -q test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // With no launcher activity in the manifest this is null, so the loop never runs and
        // reading activity below throws, because it was never set.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        lateinit var activity: Activity
        while (intent != null) {
            // Only explicit intents can be followed: a started intent without a component, such as
            // an implicit view or share intent, makes !! throw.
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Started ${type.simpleName}")
            // Running tasks posted with a delay, such as a splash timer, records the start they
            // make before it is read below.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            // Takes one recorded start off the list; null, when the activity started nothing, ends
            // the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        println("Landed on ${activity.javaClass.simpleName}:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // isShown is false when this view or any ancestor is hidden, so a whole hidden subtree is
        // skipped.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
