/*
 * Start and result callbacks for a request that answers only with status, success and message.
 */
package interfaces;

public interface SuccessListener {
    void onStart();

    void onResult(String status, String success, String message);
}
