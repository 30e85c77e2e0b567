// Stand-in for Start.io's ad base class.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
