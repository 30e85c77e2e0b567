// Stand-in for AndroidX Room's RoomSQLiteQuery (renamed): SQL plus arguments bound by l (string) and r (null).
package androidx.room;

import android.database.sqlite.SQLiteProgram;

public class p {
    final String sql;
    final String[] args;

    p(String sql, int count) {
        this.sql = sql;
        args = new String[count];
    }

    public static p a(int argCount, String sql) {
        return new p(sql, argCount);
    }

    public void r(int index) {
        args[index - 1] = null;
    }

    public void l(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
        java.util.Arrays.fill(args, null);
    }

    void bind(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) program.bindNull(i + 1);
            else program.bindString(i + 1, args[i]);
        }
    }
}
