package t.tc.mtm.slky.cegcp.wstuiw;

import app.shared.common.core.support.util.ViewTypeItem;

/**
 * A list row with a view type; the same interface as ViewTypeItem.
 */
public interface oj0 extends ViewTypeItem {
}
