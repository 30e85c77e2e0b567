package app.reports

import androidx.room.RoomDatabase

// Shared statement that kind selects, bound to the database.
class SqlStatement(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
