// Stand-in for Gson (renamed): parses JSON text through org.json into m_2/p trees.
package com.google.gson;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class j_2 {
    public <T> T e(String json, Class<T> type) {
        try {
            return type.cast(tree(new JSONTokener(json).nextValue()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static m_2 tree(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            p r = new p();
            for (Iterator<String> i = j.keys(); i.hasNext(); ) {
                String k = i.next();
                r.n(tree(j.get(k)), k);
            }
            return r;
        }
        m_2 m = new m_2();
        m.value = o;
        return m;
    }
}
