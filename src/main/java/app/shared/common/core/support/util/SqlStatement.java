package app.shared.common.core.support.util;

/**
 * A compiled SQL statement.
 */
public interface SqlStatement {
}
