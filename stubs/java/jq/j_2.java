// Stand-in for a kotlinx.serialization cache entry (renamed): holds one serializer.
package jq;
public final class j_2 {
    public final kotlinx.serialization.KSerializer<?> a;
    public j_2(kotlinx.serialization.KSerializer<?> serializer) {
        a = serializer;
    }
}
