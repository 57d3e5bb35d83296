package t.tc.mtm.slky.cegcp.wstuiw;

public class e34 {
    /** Throws for a property that was read before it was initialised. */
    public static void l(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
