/*
 * Room database over ScanCode rows, kept in the file word_database and queried through wordDao;
 * getDatabase builds a new instance on every call from the application context, so no activity is
 * held.
 */
package com.mitalix.goodpack.utils.fetchData.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

/** The queue of scanned codes not yet uploaded. */
@Database(entities = [ScanCode::class], version = 1, exportSchema = false)
abstract class WordRoomDatabase : RoomDatabase() {
    abstract fun wordDao(): WordDao

    companion object {
        fun getDatabase(context: Context, scope: CoroutineScope): WordRoomDatabase =
            Room.databaseBuilder(context.applicationContext, WordRoomDatabase::class.java, "word_database").build()
    }
}
