// Stand-in for OkHttp/gRPC HTTP/2 Settings: values by id and the bit set of ids present.
package settings;
public class Settings {
    public int set;
    public final int[] values = new int[10];
    public boolean isSet(int id) { return (set & 1 << id) != 0; }
}
