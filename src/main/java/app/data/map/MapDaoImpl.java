/*
 * Stores map records in the maps table and reads them back, running SQL against one RoomDatabase.
 * Writes go through an insertion adapter or one of two shared prepared statements, and each write
 * runs inside a transaction that rolls back if it throws before setTransactionSuccessful. Reads
 * build a RoomSQLiteQuery, look up column indexes by name once, then map each cursor row to a
 * MapItem or ResourceEntry. The preview image list is kept in one text column: the shared
 * converter joins it on insert and splits it on every read, so both directions must stay in step.
 */
package app.data.map;

import android.database.Cursor;

import app.data2.MapItem;
import app.data2.ResourceEntry;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class MapDaoImpl implements MapsDao {
    /**
     * Database that every statement and query runs against; it also owns the transactions that
     * each write method begins and ends.
     */
    public final RoomDatabase __db;

    /**
     * Builds and binds the upsert used by insertMaps, binding the seven MapItem values in the same
     * order as the column list in its SQL.
     */
    public final EntityInsertionAdapter<MapItem> __insertionAdapterOfMapItem;

    /**
     * Shared statements are compiled once and handed out by acquire; each caller must release the
     * statement after use so the next call can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public final SharedSQLiteStatement __preparedStmtOfUpdateTimestamp;

    /**
     * Same instance joins previews in bind and splits them in every read, so stored rows are
     * decoded with the format they were written in.
     */
    public final SeparatedListCodec converter = new SeparatedListCodec();

    public MapDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMapItem = new EntityInsertionAdapter<MapItem>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an item without an id is inserted
                // with NULL in _id while any other id is written as given; OR REPLACE replaces the
                // existing row on a constraint conflict instead of failing the batch.
                return "INSERT OR REPLACE INTO `maps`(`_id`,`title`,`resource`,`description`,`image`,`preview`,`favorite_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MapItem value) {
                // Id and favorite time are primitives bound as longs; each string field is checked
                // first because the string binder needs a non-null value, and bindNull stores SQL
                // NULL instead.
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getResource() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getResource());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                final String _tmp;
                // The preview list is collapsed into one string; a null result from joinValues is
                // stored as NULL.
                _tmp = converter.joinValues(value.getPreviewImages());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                stmt.bindLong(7, value.getFavoriteTime());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from maps";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTimestamp = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "update maps set favorite_time=? where _id=?";
                return _query;
            }
        };
    }

    @Override
    public void insertMaps(List<MapItem> maps) {
        // The whole list is inserted in one transaction: if any row throws, endTransaction runs
        // without setTransactionSuccessful and none of the rows are kept.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMapItem.insert(maps);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveMaps(List<MapItem> maps) {
        __db.beginTransaction();
        try {
            // Runs the interface's default implementation inside one transaction.
            MapsDao.DefaultImpls.saveMaps(MapDaoImpl.this, maps);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<ResourceEntry> getSavedTimestamps() {
        // Only rows with a positive favorite_time are returned; rows with times 0, 5 and 12 yield
        // two entries, 5 and 12, in whatever order the database returns them.
        final String _sql = "select resource, favorite_time from maps where favorite_time > 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow throws if the column is missing from the result, so a schema
            // mismatch fails here rather than reading the wrong column.
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfFavoriteTime = _cursor.getColumnIndexOrThrow("favorite_time");
            // Pre-sized to the row count; an empty table gives an empty list, never null.
            final List<ResourceEntry> _result = new ArrayList<ResourceEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ResourceEntry _item;
                _item = new ResourceEntry();
                final String _tmpResource;
                _tmpResource = _cursor.getString(_cursorIndexOfResource);
                _item.setResource(_tmpResource);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
                _item.setTime(_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed and released in finally, so the cursor and the query object are freed even
            // when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MapItem> getMaps() {
        final String _sql = "select * from maps";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfPreviewImages = _cursor.getColumnIndexOrThrow("preview");
            final int _cursorIndexOfFavoriteTime = _cursor.getColumnIndexOrThrow("favorite_time");
            final List<MapItem> _result = new ArrayList<MapItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MapItem _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpResource;
                _tmpResource = _cursor.getString(_cursorIndexOfResource);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                final List<String> _tmpPreviewImages;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPreviewImages);
                // Reverses the join done in bind, turning the stored preview string, possibly
                // NULL, back into the list passed to the MapItem constructor.
                _tmpPreviewImages = converter.splitValues(_tmp);
                final long _tmpFavoriteTime;
                _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
                // Constructor arguments follow the column order of the insert: id, title,
                // resource, description, image, previews, favorite time.
                _item = new MapItem(_tmpId,_tmpTitle,_tmpResource,_tmpDescription,_tmpImage,_tmpPreviewImages,_tmpFavoriteTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int updateTimestamp(int id, long time) {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so a failed update still hands it back for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimestamp.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1; 
            // Placeholder 1 is favorite_time and placeholder 2 is _id, matching their order in the
            // SQL; updateTimestamp(4, 50) sets favorite_time to 50 on the row whose _id is 4.
            _stmt.bindLong(_argIndex, time);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, id);
            // Returns the number of rows whose _id matched, 0 when none did, instead of throwing.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateTimestamp.release(_stmt);
        }
    }

    @Override
    public List<MapItem> getAllMaps() {
        // Same filter as getSavedTimestamps, but returns full items with the smallest favorite
        // time first: rows with times 12, 5 and 0 come back as 5, then 12.
        final String _sql = "select * from maps where favorite_time>0 order by favorite_time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfPreviewImages = _cursor.getColumnIndexOrThrow("preview");
            final int _cursorIndexOfFavoriteTime = _cursor.getColumnIndexOrThrow("favorite_time");
            final List<MapItem> _result = new ArrayList<MapItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MapItem _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpResource;
                _tmpResource = _cursor.getString(_cursorIndexOfResource);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                final List<String> _tmpPreviewImages;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPreviewImages);
                _tmpPreviewImages = converter.splitValues(_tmp);
                final long _tmpFavoriteTime;
                _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
                _item = new MapItem(_tmpId,_tmpTitle,_tmpResource,_tmpDescription,_tmpImage,_tmpPreviewImages,_tmpFavoriteTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; the count that executeUpdateDelete returns is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<MapItem> getMapsExcept(List<Integer> ids) {
        // Selects the maps whose ids are not in the given list.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // One placeholder is appended per id, so ids [3, 7] give "not in (?,?)" with 3 bound at
        // index 1 and 7 at index 2; an empty list gives "not in ()", which SQLite accepts and
        // which matches every row.
        _stringBuilder.append("select * from maps where _id not in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Integer _item : ids) {
            // A null id is bound as NULL; under SQL NOT IN rules a NULL in the list makes the
            // condition unknown for every row, so the query then returns no rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfResource = _cursor.getColumnIndexOrThrow("resource");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
            final int _cursorIndexOfPreviewImages = _cursor.getColumnIndexOrThrow("preview");
            final int _cursorIndexOfFavoriteTime = _cursor.getColumnIndexOrThrow("favorite_time");
            final List<MapItem> _result = new ArrayList<MapItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MapItem _item_1;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpResource;
                _tmpResource = _cursor.getString(_cursorIndexOfResource);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                final List<String> _tmpPreviewImages;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPreviewImages);
                _tmpPreviewImages = converter.splitValues(_tmp);
                final long _tmpFavoriteTime;
                _tmpFavoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
                _item_1 = new MapItem(_tmpId,_tmpTitle,_tmpResource,_tmpDescription,_tmpImage,_tmpPreviewImages,_tmpFavoriteTime);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
