package app.shared.common.core.support.util;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class DeletionAdapter<T> extends EntityDeletionOrUpdateAdapter<T> {
    public DeletionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqlStatement stmt, T value);

    @Override
    protected void bind(SupportSQLiteStatement stmt, T value) {
        bind(new AndroidStatement(stmt), value);
    }
}
