/*
 * Implements QuotesDao with Room's runtime helpers. Two statement adapters bind a QuotesData's
 * fields for insert and update. Every read goes through query, which maps cursor rows by column
 * name into new QuotesData objects. Each write runs in its own transaction, and every method
 * blocks the calling thread.
 */
package app.ui;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * QuotesDao on the open database, as Room's annotation processor would write it: the SQL of
 * QuotesDao with every value bound as a parameter. Rows come back as quote rows (type 2).
 */
public final class QuotesDaoImpl implements QuotesDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<QuotesData> __insertionAdapterOfQuotesData;

    private final EntityDeletionOrUpdateAdapter<QuotesData> __updateAdapterOfQuotesData;

    public QuotesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfQuotesData = new EntityInsertionAdapter<QuotesData>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT: on a constraint conflict the statement fails and throws.
                // endTransaction then rolls the write back.
                return "INSERT OR ABORT INTO `QuotesData` (`qid`,`quotes_content`,`is_collection`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, QuotesData entity) {
                bindColumns(statement, entity);
            }
        };
        this.__updateAdapterOfQuotesData = new EntityDeletionOrUpdateAdapter<QuotesData>(__db) {
            @Override
            protected String createQuery() {
                // Parameter 4 is the WHERE key and takes the same qid as parameter 1. An update
                // therefore rewrites the content and the mark but never moves a row to another
                // qid.
                return "UPDATE OR ABORT `QuotesData` SET `qid` = ?,`quotes_content` = ?,`is_collection` = ? WHERE `qid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, QuotesData entity) {
                bindColumns(statement, entity);
                statement.bindLong(4, entity.qid);
            }
        };
    }

    /**
     * Fills parameters 1 to 3 in column order for both adapters. A null quotesContent is bound as
     * SQL NULL because bindString does not accept null.
     */
    private static void bindColumns(SupportSQLiteStatement statement, QuotesData entity) {
        statement.bindLong(1, entity.qid);
        if (entity.quotesContent == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.quotesContent);
        }
        statement.bindLong(3, entity.collection);
    }

    @Override
    public void insert(QuotesData quote) {
        // Room's guard against a blocking call made from inside a suspending transaction on this
        // thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfQuotesData.insert(quote);
            // Without this mark, endTransaction rolls back. A throw from insert skips the mark, so
            // a failed write leaves the table unchanged.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(QuotesData quote) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE once. A qid that matches no row changes nothing and raises no
            // error.
            __updateAdapterOfQuotesData.handle(quote);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ArrayList<QuotesData> getAllQuotes() {
        // There is no ORDER BY, so rows come back in whatever order SQLite's scan yields.
        return query(RoomSQLiteQuery.acquire("SELECT * FROM QuotesData", 0));
    }

    @Override
    public QuotesData getQuote(int id) {
        // Matches on SQLite's rowid rather than on the qid column.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM QuotesData WHERE rowid = ?", 1);
        statement.bindLong(1, id);
        ArrayList<QuotesData> rows = query(statement);
        // No matching row gives null. Since rowid is unique, at most one row can match.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Override
    public ArrayList<QuotesData> queryQuotes(int startId, int endId, int limit, int offset) {
        // BETWEEN is inclusive at both ends, and LIMIT and OFFSET then apply to the matching rows.
        // For example, startId 1, endId 50, limit 10 and offset 20 give at most the 21st to 30th
        // matching rows.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(
                "SELECT * FROM QuotesData WHERE rowid BETWEEN ? AND ? LIMIT ? OFFSET ?", 4);
        statement.bindLong(1, startId);
        statement.bindLong(2, endId);
        statement.bindLong(3, limit);
        statement.bindLong(4, offset);
        return query(statement);
    }

    private ArrayList<QuotesData> query(RoomSQLiteQuery statement) {
        __db.assertNotSuspendingTransaction();
        // false means the live cursor is read directly rather than first copied into memory.
        Cursor cursor = DBUtil.query(__db, statement, false, null);
        try {
            // Indexes are looked up by name, so the column order of SELECT * does not matter. A
            // missing column throws IllegalArgumentException before any row is read.
            int qid = CursorUtil.getColumnIndexOrThrow(cursor, "qid");
            int content = CursorUtil.getColumnIndexOrThrow(cursor, "quotes_content");
            int collection = CursorUtil.getColumnIndexOrThrow(cursor, "is_collection");
            // getCount only sizes the list. No rows give an empty list, never null.
            ArrayList<QuotesData> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String text = cursor.isNull(content) ? null : cursor.getString(content);
                // Each row becomes a new object, so changing a returned quote touches the database
                // only through update.
                result.add(new QuotesData(text, cursor.getInt(qid), cursor.getInt(collection), 2));
            }
            return result;
        } finally {
            // Runs even when mapping throws. It closes the cursor and returns the query to
            // RoomSQLiteQuery's shared pool, after which the statement must not be used again.
            cursor.close();
            statement.release();
        }
    }
}
