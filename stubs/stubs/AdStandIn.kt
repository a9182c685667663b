// Stand-in for the ad networks behind Google Mobile Ads and AppLovin MAX, which no registry here
// serves: it has no ad to give. A load ends in "no fill" on the main looper after the call
// returns, unless a test sets fill.
package stubs

import android.os.Handler
import android.os.Looper

object AdStandIn {
    const val NO_FILL = 3

    /** Set by a test to make every load succeed. */
    @JvmStatic
    var fill = false

    @JvmStatic
    fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** Ends a load on the main looper: with an ad when fill is set, else with no fill. */
    @JvmStatic
    fun load(loaded: () -> Unit, noFill: () -> Unit) = post { if (fill) loaded() else noFill() }
}
