package de.valronix.multiplugins.core;

/**
 * The outcome of comparing the running plugin version with the latest published one.
 */
public enum UpdateResult {
    /**
     * A new version has been published that the running one can update to.
     */
    UPDATE_AVAILABLE,
    NO_UPDATE,
    /**
     * The running version compares higher than the latest published one.
     */
    VERSION_TOO_NEW,
    COULD_NOT_CHECK
}
