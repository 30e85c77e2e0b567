// Stand-in for OkHttp's Headers.Builder: names and values in alternating slots.
package http;
import java.util.ArrayList;
public class HeadersBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>();
}
