// Stand-in for Vungle's DatabaseHelper.DBException.
package persistence;
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
