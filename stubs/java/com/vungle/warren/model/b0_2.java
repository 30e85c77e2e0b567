// Stand-in for Vungle's session data (renamed): the event JSON.
package com.vungle.warren.model;

import com.google.gson.JsonObject;

public class b0_2 {
    public JsonObject a;
}
