// Stand-in for Start.io's native ad request settings.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    public int adsNumber, primaryImageSize;
    public boolean autoBitmapDownload;

    public NativeAdPreferences setAdsNumber(int n) {
        adsNumber = n;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean b) {
        autoBitmapDownload = b;
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        primaryImageSize = size;
        return this;
    }
}
