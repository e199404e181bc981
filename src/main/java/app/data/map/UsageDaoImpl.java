package app.data.map;

import android.database.Cursor;

import app.data2.UsageItem;

import f.u.b;
import f.u.e_2;
import f.u.h_2;
import f.u.i_2;
import f.w.a.f_2;

import java.util.ArrayList;
import java.util.List;

public final class UsageDaoImpl implements UsagesDao {
    public final e_2 __db;

    public final b __insertionAdapterOfUsageItem;

    public final i_2 __preparedStmtOfDeleteAll;

    public UsageDaoImpl(e_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfUsageItem = new b<UsageItem>(__db) {
            @Override
            public String d() {
                return "INSERT OR REPLACE INTO `usages`(`_id`,`text`,`image`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void a(f_2 stmt, UsageItem value) {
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
        this.__preparedStmtOfDeleteAll = new i_2(__db) {
            @Override
            public String d() {
                final String _query = "delete from usages";
                return _query;
            }
        };
    }

    @Override
    public void insertUsages(List<UsageItem> usages) {
        __db.b();
        try {
            __insertionAdapterOfUsageItem.a(usages);
            __db.j();
        } finally {
            __db.d();
        }
    }

    @Override
    public void deleteAll() {
        final f_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.b();
        try {
            _stmt.executeUpdateDelete();
            __db.j();
        } finally {
            __db.d();
            __preparedStmtOfDeleteAll.a(_stmt);
        }
    }

    @Override
    public List<UsageItem> getUsages() {
        final String _sql = "select * from usages";
        final h_2 _statement = h_2.b(_sql, 0);
        final Cursor _cursor = __db.a(_statement);
        try {
            final int _cursorIndexOfIndex = _cursor.getColumnIndexOrThrow("_id");
            final int _cursorIndexOfText = _cursor.getColumnIndexOrThrow("text");
            final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("image");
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
            _statement.f();
        }
    }
}
