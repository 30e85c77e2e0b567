// Stand-in for OkHttp's Headers.Builder: names and values in alternating slots.
package headers;
import java.util.ArrayList;
public class HeaderBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>();
}
