/*
 * Defines a Room database with one table, QuotesData, by giving Room an open helper whose delegate
 * creates, drops, opens and validates that table. The open path stores the database and starts the
 * invalidation tracker before open callbacks run; validation compares the expected columns with
 * what SQLite reports. A single quotes DAO is built on first request and shared after that, and
 * clearAllTables empties the table inside one transaction.
 */
package com.zendanex.recordquotesbetter;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import app.ui.QuotesDao;
import app.ui.QuotesDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked read in quotesDao sees a fully built instance published by another
     * thread.
     */
    public volatile QuotesDaoImpl _quotesDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views; only QuotesData is
        // watched for changes.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "QuotesData");
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The 1 passed to the delegate is the schema version; the two strings after the delegate
        // are the identity hash and the legacy hash Room checks against the stored value.
        RoomOpenHelper callback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // qid is the autoincrement key, quotes_content may be null, and is_collection must
                // always be set.
                supportSQLiteDatabase
                        .execSQL("CREATE TABLE IF NOT EXISTS `QuotesData` (`qid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quotes_content` TEXT, `is_collection` INTEGER NOT NULL)");
                // Room reads this table on open to decide whether the stored schema identity still
                // matches.
                supportSQLiteDatabase
                        .execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to RoomOpenHelper below, or the stored identity
                // will not match the schema.
                supportSQLiteDatabase
                        .execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18f0a032b42d1a3db455c366a85311b1')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each registered callback is only touched with getClass here, so no callback hook
                // runs when tables are dropped.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `QuotesData`");
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored before the tracker is initialized and the callbacks run, so they see it already
                // set.
                AppDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                AppDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks get onOpen in the order they are listed, after the tracker is
                        // ready.
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Room drops full-text-search sync triggers before migrations run so they can be
                // rebuilt afterwards.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Column arguments are name, type, not-null, primary-key position and default;
                // only qid has position 1, so it is the sole key column.
                HashMap hashMap = new HashMap(3);
                hashMap.put("qid", new TableInfo.Column("qid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("quotes_content",
                        new TableInfo.Column("quotes_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("is_collection",
                        new TableInfo.Column("is_collection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets mean the expected table has no foreign keys and no indices, so any
                // found on disk make validation fail.
                TableInfo tableInfo = new TableInfo("QuotesData", hashMap, new HashSet(0),
                        new HashSet(0));
                TableInfo foundInfo = TableInfo.read(supportSQLiteDatabase, "QuotesData");
                // For example, if the table on disk lets is_collection be null, equals fails and
                // the result below carries both descriptions so the mismatch can be read.
                if (tableInfo.equals(foundInfo)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false,
                        "QuotesData(com.zendanex.recordquotesbetter.QuotesData).\n Expected:\n"
                                + tableInfo + "\n Found:\n" + foundInfo);
            }
        }, "18f0a032b42d1a3db455c366a85311b1", "9a2fbbc4494176b20c26b4487c69a524");
        Context context = databaseConfiguration.context;
        // Fails fast with a null-check error if the configuration carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        // The helper factory from the configuration builds the real open helper; the two false
        // flags keep the default file location and recovery behaviour.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context,
                databaseConfiguration.name, callback, false, false));
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, so the list is always empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // QuotesDao needs no type converters, so it maps to an empty list.
        HashMap hashMap = new HashMap();
        hashMap.put(QuotesDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread unless main-thread queries were allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the delete back.
            beginTransaction();
            db.execSQL("DELETE FROM `QuotesData`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final QuotesDao quotesDao() {
        // First check without locking keeps later calls cheap once the DAO exists.
        QuotesDaoImpl quotesDaoImpl = this._quotesDao;
        if (quotesDaoImpl != null) {
            return quotesDaoImpl;
        }
        synchronized (this) {
            // Checked again under the lock so two threads racing here still create only one
            // QuotesDaoImpl.
            if (this._quotesDao == null) {
                this._quotesDao = new QuotesDaoImpl(this);
            }
            quotesDaoImpl = this._quotesDao;
        }
        return quotesDaoImpl;
    }
}
