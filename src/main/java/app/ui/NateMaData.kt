/*
 * Holds an AppLovin MAX native ad view together with its loader, both null by default.
 */
package app.ui

import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView

data class NateMaData (
    val nativeAdView : MaxNativeAdView ?= null,

    val nativeAdLoader: MaxNativeAdLoader ?= null,
)
