package t.tc.mtm.slky.cegcp.wstuiw;

import java.util.Collection;
import java.util.Collections;

public class ij1 {
    /** Adds all the elements to the collection. */
    public static void l0(Collection collection, Object... elements) {
        Collections.addAll(collection, elements);
    }
}
