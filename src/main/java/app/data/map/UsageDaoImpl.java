/*
 * Stores and reads usage records in the usages table through one RoomDatabase. insertUsages
 * upserts a list through an insertion adapter, deleteAll clears the table with a shared prepared
 * statement, and getUsages maps every row back into a UsageItem by setting its fields one at a
 * time. Both writes run inside a transaction that rolls back if the statement throws.
 */
package app.data.map;

import android.database.Cursor;

import app.data2.UsageItem;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class UsageDaoImpl implements UsagesDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<UsageItem> __insertionAdapterOfUsageItem;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public UsageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUsageItem = new EntityInsertionAdapter<UsageItem>(__db) {
            @Override
            public String createQuery() {
                // An index of 0 is turned into NULL by nullif, so only nonzero indexes are written
                // as given; OR REPLACE replaces the existing row on a constraint conflict.
                return "INSERT OR REPLACE INTO `usages`(`_id`,`text`,`image`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UsageItem value) {
                // The item's index is written to the _id column; text and image may be null and
                // are then bound as NULL.
                stmt.bindLong(1, value.getIndex());
                if (value.getText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getText());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getImage());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from usages";
                return _query;
            }
        };
    }

    @Override
    public void insertUsages(List<UsageItem> usages) {
        __db.beginTransaction();
        try {
            // All items are inserted in one transaction, so if inserting any one of them throws,
            // none are kept.
            __insertionAdapterOfUsageItem.insert(usages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Acquired before the transaction and released after it in finally, so the shared
        // statement is handed back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<UsageItem> getUsages() {
        final String _sql = "select * from usages";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // The _id column is read back into the index field, mirroring what bind wrote.
            final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            // Pre-sized to the row count; an empty table gives an empty list.
            final List<UsageItem> _result = new ArrayList<UsageItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UsageItem _item;
                _item = new UsageItem();
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                _item.setIndex(_tmpIndex);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _item.setText(_tmpText);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                _item.setImage(_tmpImage);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
