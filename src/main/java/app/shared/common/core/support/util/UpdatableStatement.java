package app.shared.common.core.support.util;

public interface UpdatableStatement extends SqlStatement {
    int executeUpdateDelete();
}
