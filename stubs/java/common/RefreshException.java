// Stand-in for Firebase's token refresh failure.
package common;
public class RefreshException extends Exception {
    public RefreshException(String message) { super(message); }
}
