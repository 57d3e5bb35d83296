package app.shared.common.core.support.util;

/**
 * A row of a list that holds rows of several kinds.
 */
public interface ViewTypeItem {
    /**
     * The value a multi-type adapter returns from its own getItemViewType for this row.
     */
    int getItemViewType();
}
