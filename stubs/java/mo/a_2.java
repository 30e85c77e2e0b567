// Stand-in for RxJava's doOnError operator (renamed): c is its error consumer.
package mo;
public final class a_2 {
    public final Object c;
    public a_2(Object consumer) {
        c = consumer;
    }
}
