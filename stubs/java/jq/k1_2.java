// Stand-in for a kotlinx.serialization serializer cache (renamed).
package jq;
public interface k1_2 {
    kotlinx.serialization.KSerializer<?> o(kotlin.reflect.KClass<?> type);
}
