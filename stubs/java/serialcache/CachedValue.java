// Stand-in for kotlinx.serialization's cache entry: a computed serializer, possibly null.
package serialcache;
public final class CachedValue {
    public final serial.Serializer value;
    public CachedValue(serial.Serializer value) { this.value = value; }
}
