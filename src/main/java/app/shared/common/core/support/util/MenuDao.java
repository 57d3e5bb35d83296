/*
 * Declares no methods; DbHelper_Impl returns a new empty implementation of it.
 */
package app.shared.common.core.support.util;

public interface MenuDao {
}
