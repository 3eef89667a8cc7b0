/*
 * Common interface for message constants, giving the raw template text.
 */
package de.valronix.multiplugins.core;

public interface Message {
    String getValue();
}
