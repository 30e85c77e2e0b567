// Stand-in for a Kotlin Function2 factory.
package functions;
public interface BiProducer {
    Object invoke(Object first, Object second);
}
