// Stand-in for Vungle's cookie (renamed): named values under an id.
package com.vungle.warren.model;

import java.util.HashMap;
import java.util.Map;

public class o_2 {
    public final String id;
    public final Map<String, Object> values = new HashMap<>();

    public o_2(String id) {
        this.id = id;
    }

    public void d(Object value, String key) {
        values.put(key, value);
    }
}
