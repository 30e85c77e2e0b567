// Stand-in for gRPC's Attributes.Key: a key compared by identity.
package attrs;
public final class AttributeKey {
    public final String name;
    public AttributeKey(String name) { this.name = name; }
    @Override
    public String toString() { return name; }
}
