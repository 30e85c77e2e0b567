// Stand-in for Vungle's Repository for reports: in-memory rows and the executor queries run on.
package uj;
import com.vungle.warren.model.x_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
public class ReportRepository {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    final List<x_2> rows = new ArrayList<>();
    public synchronized void save(x_2 report) throws DatabaseException { if (!rows.contains(report)) rows.add(report); }
    public synchronized void delete(x_2 report) throws DatabaseException { rows.remove(report); }
}
