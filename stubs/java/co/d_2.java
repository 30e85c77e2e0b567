// Stand-in for RxJava's Predicate (renamed).
package co;
public interface d_2 {
    boolean test(Object value);
}
