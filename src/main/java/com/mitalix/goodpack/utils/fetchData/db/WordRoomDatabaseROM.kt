/*
 * Room database with the same ScanCode table as WordRoomDatabase, but in its own file
 * word_database_rom, so the two queues never share rows; getDatabase builds a new instance per
 * call from the application context.
 */
package com.mitalix.goodpack.utils.fetchData.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

/** The queue of codes scanned for return (ROM members), kept apart from the GRS queue. */
@Database(entities = [ScanCode::class], version = 1, exportSchema = false)
abstract class WordRoomDatabaseROM : RoomDatabase() {
    abstract fun wordDaoROM(): WordDaoROM

    companion object {
        fun getDatabase(context: Context, scope: CoroutineScope): WordRoomDatabaseROM =
            Room.databaseBuilder(context.applicationContext, WordRoomDatabaseROM::class.java, "word_database_rom").build()
    }
}
