// Stand-in for a kotlinx.serialization serializer cache (renamed).
package jq;
public interface k1_2 {
    fq.a_2 o(kotlin.reflect.KClass<?> type);
}
