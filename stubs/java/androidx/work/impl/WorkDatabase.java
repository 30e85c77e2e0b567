// Stand-in for AndroidX WorkManager's WorkDatabase: the Room database of the work tables.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;
import androidx.room.RoomDatabase;

public class WorkDatabase extends RoomDatabase {
    public WorkDatabase(SQLiteDatabase db) {
        super(db);
    }
}
