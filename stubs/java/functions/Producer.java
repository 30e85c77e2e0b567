// Stand-in for a Kotlin Function0 initializer.
package functions;
public interface Producer {
    Object invoke();
}
