package enums;

// Branch numbers for switches over enum-like values.
public final class Ordinals {

    // URL scheme: 0 for https, 1 for http, -1 otherwise.
    public static int ordinal(Object scheme) {
        String name = String.valueOf(scheme).toLowerCase();
        return name.equals("https") ? 0 : name.equals("http") ? 1 : -1;
    }

    // Action on a failed statement: 0 rethrow, 1 collect the error; other values ignore it.
    public static int indexOf(int actionOnError) {
        return actionOnError == 0 || actionOnError == 1 ? actionOnError : -1;
    }
}
