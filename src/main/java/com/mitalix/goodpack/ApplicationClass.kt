/*
 * Holds process-wide state: a coroutine scope, two lazily opened databases with their
 * repositories, and a static context stored in onCreate, which also forces the light theme.
 */
package com.mitalix.goodpack

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import com.mitalix.goodpack.utils.fetchData.db.WordRepository
import com.mitalix.goodpack.utils.fetchData.db.WordRepositoryROM
import com.mitalix.goodpack.utils.fetchData.db.WordRoomDatabase
import com.mitalix.goodpack.utils.fetchData.db.WordRoomDatabaseROM

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class ApplicationClass : Application() {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    val applicationScope = CoroutineScope(SupervisorJob())
    /**
     * Opened on first access, passing this scope to the database builder.
     */
    val database by lazy { WordRoomDatabase.getDatabase(this, applicationScope) }
    val repository by lazy { WordRepository(database.wordDao()) }

    val databaseROM by lazy { WordRoomDatabaseROM.getDatabase(this, applicationScope) }
    val repositoryROM by lazy { WordRepositoryROM(databaseROM.wordDaoROM()) }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    companion object {
        /**
         * Reading this before onCreate runs throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }
}
