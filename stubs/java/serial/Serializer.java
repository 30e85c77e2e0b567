// Stand-in for kotlinx.serialization's KSerializer.
package serial;
public interface Serializer {
}
