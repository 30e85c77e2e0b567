// Stand-in for DivKit's ErrorCollector: the issues of one data tag, re-collected on refresh.
package diagnostics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
public class IssueCollector {
    public List<?> records = Collections.emptyList();
    public List<Object> issues = new ArrayList<>();
    public void refresh() { issues = new ArrayList<Object>(records); }
}
