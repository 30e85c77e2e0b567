// Stand-in for Vungle's report load callable: kind 0 loads all reports, kind 1 those ready to send (status 1).
package uj;
import com.vungle.warren.model.x_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
public final class ReportQuery implements Callable<List<x_2>> {
    private final ReportRepository repository;
    private final int kind;
    public ReportQuery(ReportRepository repository, int kind) { this.repository = repository; this.kind = kind; }
    @Override
    public List<x_2> call() {
        synchronized (repository) {
            List<x_2> out = new ArrayList<>();
            for (x_2 r : repository.rows) if (kind == 0 || r.a == 1) out.add(r);
            return out;
        }
    }
}
