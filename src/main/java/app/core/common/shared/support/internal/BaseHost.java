package app.core.common.shared.support.internal;

/**
 * Implemented by an activity that shows a detail screen.
 */
public interface BaseHost {
    /** Removes the detail screen. */
    void closeDetail();
}
