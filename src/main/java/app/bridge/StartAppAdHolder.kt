package app.bridge

import com.startapp.sdk.adsbase.StartAppAd
import com.wortise.ads.rewarded.RewardedAd

/** The StartApp interstitial and the Wortise rewarded ad preloaded after the config refresh (ScreenCallback kind 5). */
object StartAppAdHolder {
    @JvmField
    var interstitialAd: StartAppAd? = null

    @JvmField
    var rewardedAd: RewardedAd? = null
}
