package app.shared.common.core.support.util;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A statement of the framework's SQLite; values are bound on its delegate.
 */
public class AndroidStatement implements UpdatableStatement {
    public final SupportSQLiteStatement delegate;

    public AndroidStatement(SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override
    public int executeUpdateDelete() {
        return delegate.executeUpdateDelete();
    }
}
