package app.shared.common.core.support.util;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class InsertionAdapter<T> extends EntityInsertionAdapter<T> {
    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqlStatement stmt, T value);

    @Override
    protected void bind(SupportSQLiteStatement stmt, T value) {
        bind(new AndroidStatement(stmt), value);
    }
}
