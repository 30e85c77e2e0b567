// Stand-in for DivKit's error collector of a view: collects storage errors.
package reporting;
import java.util.ArrayList;
import java.util.List;
public class ViewState {
    public final List<Object> errors = new ArrayList<>();
    public void add(Object error) {
        errors.add(error);
    }
}
