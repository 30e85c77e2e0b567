// Stand-in for Guava's InternalFutureFailureAccess.
package failure;
public abstract class FailureAccess {
}
