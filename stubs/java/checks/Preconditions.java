// Stand-in for Glide's Preconditions and RxJava's ObjectHelper null checks.
package checks;
public final class Preconditions {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
    public static <T> T requireNonNull(T value, String message) { return checkNotNull(value, message); }
}
