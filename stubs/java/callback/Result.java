// Stand-in for an SDK result delivered to a ResultListener.
package callback;
public class Result {
}
