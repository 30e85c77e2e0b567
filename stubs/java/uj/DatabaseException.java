// Stand-in for Vungle's DatabaseHelper.DBException.
package uj;
public class DatabaseException extends Exception {
}
