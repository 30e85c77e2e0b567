// Stand-in for a kotlinx.serialization descriptor: identifies a serial type.
package schema;
public class Descriptor {
}
