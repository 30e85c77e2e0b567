// Stand-in for Glide's LruCache (renamed): a(key) gets, d(key, value) puts; the least used go past the size.
package p7;
import java.util.LinkedHashMap;
import java.util.Map;
public class g {
    private final long max;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Object> e) {
            return size() > max;
        }
    };
    public g(long max) {
        this.max = max;
    }
    public synchronized Object a(Object key) {
        return map.get(key);
    }
    public synchronized Object d(Object key, Object value) {
        return map.put(key, value);
    }
}
