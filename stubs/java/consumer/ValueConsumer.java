// Stand-in for RxJava's Consumer.
package consumer;
public interface ValueConsumer {
    void accept(Object value);
}
