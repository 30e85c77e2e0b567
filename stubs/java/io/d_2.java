// Stand-in for RxJava's onErrorComplete operator (renamed): c is its error predicate.
package io;
public final class d_2 {
    public final Object c;
    public d_2(Object predicate) {
        c = predicate;
    }
}
