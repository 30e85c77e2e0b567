// Stand-in for a kotlinx.serialization cache entry (renamed): holds one serializer.
package jq;
public final class j_2 {
    public final fq.a_2 a;
    public j_2(fq.a_2 serializer) {
        a = serializer;
    }
}
