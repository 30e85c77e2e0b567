package names;

public final class EnumNames {

    public static String schemeName(Object scheme) {
        return String.valueOf(scheme);
    }
}
