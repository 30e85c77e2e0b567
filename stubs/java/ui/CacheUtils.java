// Stand-in for Picasso's Utils: the shared key builder.
package ui;
public final class CacheUtils {
    public static final StringBuilder builder = new StringBuilder();
}
