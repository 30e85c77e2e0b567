// Stand-in for a Kotlin Function1 listener.
package functions;
public interface Receiver {
    void invoke(Object value);
}
