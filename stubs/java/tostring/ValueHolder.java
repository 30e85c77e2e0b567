// Stand-in for Guava's ToStringHelper.ValueHolder: one link of the value chain.
package tostring;
public class ValueHolder {
    public Object next;
    public Object value;
}
