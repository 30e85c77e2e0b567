package app.bridge

import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd

/** The AppLovin MAX ads preloaded after the config refresh (ScreenCallback kind 5). */
object MaxAdHolder {
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null

    @JvmField
    var rewardedAd: MaxRewardedAd? = null
}
