// Stand-in for AndroidX Room's RoomDatabase: runs bound queries on its SQLite database.
package androidx.room;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public abstract class RoomDatabase {
    protected final SQLiteDatabase db;

    protected RoomDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    // Nothing runs in suspending transactions here.
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(p query, CancellationSignal signal) {
        return db.rawQueryWithFactory((database, driver, table, program) -> {
            query.bind(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, new String[0], null, signal);
    }
}
