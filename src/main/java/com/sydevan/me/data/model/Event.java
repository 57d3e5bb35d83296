package com.sydevan.me.data.model;

/**
 * Data published once: the first reader that takes it marks it handled.
 */
public class Event<T> {
    private final T data;
    private boolean alreadyHandled;

    public Event(T data) {
        this.data = data;
    }

    /**
     * Only the first call gets data; every later call gets null. A null data also gives null on
     * the first call.
     */
    public T getContentIfNotHandled() {
        if (alreadyHandled) {
            return null;
        }
        alreadyHandled = true;
        return data;
    }

    public boolean isAlreadyHandled() {
        return alreadyHandled;
    }

    /**
     * Reads data without touching or checking the handled flag.
     */
    public T getData() {
        return data;
    }
}
