// Stand-in for RxJava's Disposable as passed to onSubscribe.
package disposable;
public interface Cancelable {
}
