// Stand-in for RxJava's Disposable.
package disposable;
public interface Disposable {
}
