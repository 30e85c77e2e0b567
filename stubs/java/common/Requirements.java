// Stand-in for AndroidX core's Preconditions.checkNotNull.
package common;
public final class Requirements {
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
