// Stand-in for Gson's JsonObject (renamed): named members over org.json.
package com.google.gson;

import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class p extends m_2 {
    public final LinkedHashMap<String, m_2> b = new LinkedHashMap<>();

    public void n(m_2 value, String key) {
        b.put(key, value);
    }

    public p w(String key) {
        return (p) b.get(key);
    }

    @Override
    Object json() {
        JSONObject o = new JSONObject();
        try {
            for (Map.Entry<String, m_2> e : b.entrySet())
                o.put(e.getKey(), e.getValue() == null ? JSONObject.NULL : e.getValue().json());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }
}
