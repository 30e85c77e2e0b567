// Stand-in for DivKit's DivData: the records of one layout.
package layout;
import java.util.List;
public class LayoutData {
    public final List<?> records;
    public LayoutData(List<?> records) {
        this.records = records;
    }
}
