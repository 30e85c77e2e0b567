// Stand-in for the maker's UI library compat modes: COMPAT keeps the system bars, COMPAT_N lays out under them.
package androidx.nemosofts;

public final class AppCompat {
    public static int COMPAT() {
        return 0;
    }

    public static int COMPAT_N() {
        return 1;
    }
}
