// Stand-in for kotlinx.serialization's cache entry: a computed serializer, possibly null.
package serialcache;
public final class CachedValue {
    public final kotlinx.serialization.KSerializer<?> value;
    public CachedValue(kotlinx.serialization.KSerializer<?> value) { this.value = value; }
}
