// Stand-in for Gson's JsonElement (renamed): a JSON value over org.json.
package com.google.gson;

import org.json.JSONObject;

public class m_2 {
    Object value;

    public p h() {
        if (this instanceof p) return (p) this;
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    Object json() {
        return value;
    }

    @Override
    public String toString() {
        Object j = json();
        return j instanceof String ? JSONObject.quote((String) j) : String.valueOf(j);
    }
}
