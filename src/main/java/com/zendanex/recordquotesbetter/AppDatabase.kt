/*
 * Declares QuotesData as the only entity at schema version 1 and exposes its DAO.
 */
package com.zendanex.recordquotesbetter

import androidx.room.Database
import androidx.room.RoomDatabase
import app.ui.QuotesDao
import app.ui.QuotesData

@Database(entities = [QuotesData::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun quotesDao(): QuotesDao
}
