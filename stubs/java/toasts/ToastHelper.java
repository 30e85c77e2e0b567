// Stand-in for Kotlin's parameter null-check intrinsic (renamed).
package toasts;
public final class ToastHelper {
    public static Object checkValue(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter " + name + " must not be null");
        return value;
    }
}
