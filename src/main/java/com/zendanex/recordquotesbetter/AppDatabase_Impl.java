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

import l7.z_2;

import o1.j_2;
import o1.w_2;

import app.ui.QuotesDao;
import app.ui.QuotesDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile QuotesDaoImpl _quotesDao;

    @Override
    public final j_2 d() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new j_2(this, hashMap, hashMap2, "QuotesData");
    }

    @Override
    public final s1.c_2 e(o1.c_2 databaseConfiguration) {
        w_2 callback = new w_2(databaseConfiguration, new w_2.a_2(1) {
            @Override
            public final void a(t1.c_2 supportSQLiteDatabase) {
                supportSQLiteDatabase
                        .j("CREATE TABLE IF NOT EXISTS `QuotesData` (`qid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quotes_content` TEXT, `is_collection` INTEGER NOT NULL)");
                supportSQLiteDatabase
                        .j("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the first hash passed to w_2 below, or the stored identity
                // will not match the schema.
                supportSQLiteDatabase
                        .j("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18f0a032b42d1a3db455c366a85311b1')");
            }

            @Override
            public final void b(t1.c_2 supportSQLiteDatabase) {
                // Each callback is touched only through getClass(), so a null entry throws
                // NullPointerException.
                supportSQLiteDatabase.j("DROP TABLE IF EXISTS `QuotesData`");
                List callbacks = AppDatabase_Impl.this.f;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c(t1.c_2 supportSQLiteDatabase) {
                List callbacks = AppDatabase_Impl.this.f;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.f.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(t1.c_2 supportSQLiteDatabase) {
                // The database is stored before k() and the callbacks run, so they see it already
                // set.
                AppDatabase_Impl.this.a = supportSQLiteDatabase;
                AppDatabase_Impl.this.k(supportSQLiteDatabase);
                List callbacks = AppDatabase_Impl.this.f;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.f.get(i).a(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void e(t1.c_2 supportSQLiteDatabase) {
                z_2.b(supportSQLiteDatabase);
            }

            @Override
            public final w_2.b_2 f(t1.c_2 supportSQLiteDatabase) {
                // These entries must mirror the CREATE TABLE above. A difference in name, type,
                // nullability or key makes equals fail, and the result then carries both
                // descriptions.
                HashMap hashMap = new HashMap(3);
                hashMap.put("qid", new q1.a_2.a_3(1, "qid", "INTEGER", null, true, 1));
                hashMap.put("quotes_content",
                        new q1.a_2.a_3(0, "quotes_content", "TEXT", null, false, 1));
                hashMap.put("is_collection",
                        new q1.a_2.a_3(0, "is_collection", "INTEGER", null, true, 1));
                q1.a_2 tableInfo = new q1.a_2("QuotesData", hashMap, new HashSet(0),
                        new HashSet(0));
                q1.a_2 foundInfo = q1.a_2.a(supportSQLiteDatabase, "QuotesData");
                if (tableInfo.equals(foundInfo)) {
                    return new w_2.b_2(true, null);
                }
                return new w_2.b_2(false,
                        "QuotesData(com.zendanex.recordquotesbetter.QuotesData).\n Expected:\n"
                                + tableInfo + "\n Found:\n" + foundInfo);
            }
        }, "18f0a032b42d1a3db455c366a85311b1", "9a2fbbc4494176b20c26b4487c69a524");
        Context context = databaseConfiguration.a;
        d7.j_2.e(context, "context");
        return databaseConfiguration.c.a(new s1.c_2.b_2(context,
                databaseConfiguration.b, callback, false));
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // The list of migrations is always empty.
        return Arrays.asList(new p1.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(QuotesDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final QuotesDao getQuotesDao() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once an
        // instance has been published.
        QuotesDaoImpl quotesDaoImpl = this._quotesDao;
        if (quotesDaoImpl != null) {
            return quotesDaoImpl;
        }
        synchronized (this) {
            if (this._quotesDao == null) {
                this._quotesDao = new QuotesDaoImpl(this);
            }
            // The field is re-read under the lock, so a thread that lost the race returns the
            // instance the winner created, and only one QuotesDaoImpl is made.
            quotesDaoImpl = this._quotesDao;
        }
        return quotesDaoImpl;
    }
}
