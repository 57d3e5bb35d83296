package app.core.common.shared.support.internal;

/**
 * A row of a deal's option list.
 */
public interface DealListItem {
}
