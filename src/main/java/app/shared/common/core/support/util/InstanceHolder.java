/*
 * A single public static instance field, null until code assigns it.
 */
package app.shared.common.core.support.util;

public class InstanceHolder {
    public static InstanceHolder instance;
}
