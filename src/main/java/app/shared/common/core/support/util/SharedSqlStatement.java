package app.shared.common.core.support.util;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A statement that is compiled once and reused between acquire and release.
 */
public abstract class SharedSqlStatement {
    private final SharedSQLiteStatement statement;

    public SharedSqlStatement(RoomDatabase database) {
        statement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return SharedSqlStatement.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public SqlStatement acquire() {
        return new AndroidStatement(statement.acquire());
    }

    public void release(SqlStatement stmt) {
        statement.release(((AndroidStatement) stmt).delegate);
    }
}
