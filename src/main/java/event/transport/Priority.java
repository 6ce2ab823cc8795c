package event.transport;

/**
 * Event Priority, set by event producers.
 */
public enum Priority {
    /**
     * DEFAULT is declared first, so ordinal order does not rank the priorities.
     */
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
