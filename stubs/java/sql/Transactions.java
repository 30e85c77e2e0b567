// Stand-in for DivKit storage's transaction helpers.
package sql;
import db.DatabaseHandle;
public final class Transactions {
    public static void end(DatabaseHandle db) { db.sqliteDatabase.endTransaction(); }
    public static void close(DatabaseHandle db) { db.sqliteDatabase.close(); }
}
