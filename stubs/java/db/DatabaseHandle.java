// Stand-in for DivKit storage's database wrapper.
package db;
import android.database.sqlite.SQLiteDatabase;
public class DatabaseHandle {
    public final SQLiteDatabase sqliteDatabase;
    public DatabaseHandle(SQLiteDatabase sqliteDatabase) { this.sqliteDatabase = sqliteDatabase; }
}
