// Stand-in for DivKit's in-memory template provider (renamed): the template cache.
package wa;
public class b_2 {
    public final b0.b_2 c = new b0.b_2();
}
