/*
 * Declares a callback type whose only method takes one untyped value and returns nothing.
 */
package t.tc.mtm.slky.cegcp.wstuiw;

public interface ValueConsumer {
    void accept(Object value);
}
