// Stand-in for compiler-made when-mappings: the ordinal of a value.
package enums;
public final class EnumOrdinals {
    public static int ordinal(int value) { return value; }
    public static int ordinalOf(int oneBased) { return oneBased - 1; }
}
