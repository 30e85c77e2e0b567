// Stand-in for RxJava's zip operator: zipper combines the values.
package operators;
public final class ZipOperator {
    public final Object zipper;
    public ZipOperator(Object zipper) {
        this.zipper = zipper;
    }
}
