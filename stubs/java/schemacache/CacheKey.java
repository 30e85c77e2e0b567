// Stand-in for a kotlinx.serialization cache key.
package schemacache;
public class CacheKey {
}
