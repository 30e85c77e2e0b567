// Stand-in for RxJava's CompositeException (renamed): an error plus the one raised handling it.
package bo;
public class b_2 extends RuntimeException {
    public b_2(Throwable first, Throwable second) {
        super(first);
        addSuppressed(second);
    }
}
