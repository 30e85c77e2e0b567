// Stand-in for a boxed Kotlin Result: lets a null value be stored.
package outcome;
public final class Outcome {
    public final Object value;
    public Outcome(Object value) {
        this.value = value;
    }
}
