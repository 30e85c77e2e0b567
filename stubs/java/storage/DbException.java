// Stand-in for Vungle's DatabaseHelper.DBException.
package storage;
public class DbException extends Exception {
}
