// Stand-in for Vungle's advertisement (renamed): the ad JSON and its play settings.
package com.vungle.warren.model;

import com.google.gson.JsonObject;
import com.vungle.warren.AdConfig;

public class c_2 {
    public final JsonObject a;
    public AdConfig x;

    public c_2(JsonObject json) {
        if (json == null) throw new IllegalArgumentException("No ad JSON");
        a = json;
    }
}
