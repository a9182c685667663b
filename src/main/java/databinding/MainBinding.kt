/*
 * Inflates the main layout without a parent and resolves Home's buttons and its NativeAdView by
 * id, throwing on the first id that is missing. AdsTest checks that Home's first AdMob native ad
 * lands in nateItem.
 */
package databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.zendanex.recordquotesbetter.R
import com.zendanex.recordquotesbetter.databinding.required

/**
 * View binding of layout main, as the build's view binding would write it.
 */
class MainBinding private constructor(
    val root: LinearLayout,
    val hilarious: Button,
    val love: Button,
    val mood: Button,
    val myCollection: Button,
    val nateItem: NativeAdView,
    val scripture: Button,
    val setting: Button,
    val signature: Button,
    val tears: Button,
) {
    companion object {
        fun inflate(inflater: LayoutInflater): MainBinding {
            val root = inflater.inflate(R.layout.main, null, false)
            // Arguments follow the constructor's alphabetical order, so a field added to the
            // constructor must be added here in the same place.
            return MainBinding(
                root as LinearLayout, root.required(R.id.hilarious), root.required(R.id.love),
                root.required(R.id.mood), root.required(R.id.myCollection), root.required(R.id.nateItem),
                root.required(R.id.scripture), root.required(R.id.setting), root.required(R.id.signature),
                root.required(R.id.tears)
            )
        }
    }
}
