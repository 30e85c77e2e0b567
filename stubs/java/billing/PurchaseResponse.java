// Stand-in for a billing wrapper's failure report: the error type of a failed operation.
package billing;
public class PurchaseResponse {
    public final int errorType;
    public PurchaseResponse(int errorType) { this.errorType = errorType; }
}
