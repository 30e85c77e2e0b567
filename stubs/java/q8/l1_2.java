// Stand-in for ExoPlayer's MediaSourceHolder (renamed): b uid, c active period ids, d first window index.
package q8;
import java.util.ArrayList;
import java.util.List;
public final class l1_2 {
    public final Object b = new Object();
    public final List<Object> c = new ArrayList<>();
    public int d;
}
