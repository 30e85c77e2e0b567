// Stand-in for RxJava's Function.
package functions;
public interface Mapper {
    Object apply(Object value);
}
