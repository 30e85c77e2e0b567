// Stand-in for Vungle's stored report (renamed): its status and body.
package com.vungle.warren.model;

import com.google.gson.JsonObject;

public class x_2 {
    public int a;
    public JsonObject b = new JsonObject();

    public JsonObject c() {
        return b;
    }
}
