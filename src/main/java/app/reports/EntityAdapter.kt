package app.reports

import androidx.room.RoomDatabase

// Insertion adapter of the entity that kind selects (6: work tags), bound to the database.
class EntityAdapter(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
