// Stand-in for DivKit's Variable (renamed): holds a value.
package yl;
public class q_2 {
    private final Object value;
    public q_2(Object value) { this.value = value; }
    public Object b() { return value; }
}
