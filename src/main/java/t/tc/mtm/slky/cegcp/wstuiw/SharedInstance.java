/*
 * Declares an empty public class that has no fields or methods of its own.
 */
package t.tc.mtm.slky.cegcp.wstuiw;

public class SharedInstance {
}
