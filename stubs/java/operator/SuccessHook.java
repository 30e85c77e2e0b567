// Stand-in for RxJava's doOnSuccess operator: action is its consumer.
package operator;
public final class SuccessHook {
    public final Object action;
    public SuccessHook(Object action) {
        this.action = action;
    }
}
