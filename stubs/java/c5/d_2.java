// Stand-in for a renamed null-check helper.
package c5;
public final class d_2 {
    public static void r(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }
}
