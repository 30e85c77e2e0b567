// Stand-in for the Meta mediation adapter of Google Mobile Ads (a key for request extras).
package com.google.ads.mediation.facebook;

public final class FacebookMediationAdapter {
}
