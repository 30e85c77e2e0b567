// Stand-in for DivKit's ErrorCollector: collects load errors.
package loading;
import java.util.ArrayList;
import java.util.List;
public class LoadContext {
    public final List<Throwable> errors = new ArrayList<>();
    public void logError(Throwable e) {
        errors.add(e);
    }
}
