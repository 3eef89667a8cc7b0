/*
 * Fixed text templates for the core, each read through Message.getValue and passed to
 * formatMessage, which takes the arguments for the {0} placeholders; the CONSOLE entries are
 * written to the plugin logger.
 */
package de.valronix.multiplugins.core;

public enum CoreMessages implements Message {
    ERROR_TOO_MANY_PARAMETERS("§cToo many parameters."),
    ERROR_INVALID_WORLD("§cWorld §4{0} §cdoesn't exist."),
    ERROR_INVALID_COMMAND("§cCommand §4{0} §cdoesn't exist."),

    CONSOLE_COMMAND_NULL("Command is null"),
    CONSOLE_UPDATE_AVAILABLE("There is a new update available!"),
    CONSOLE_VERSION_TOO_NEW("You are running a newer version than available? Are you from the future?"),
    CONSOLE_UPDATE_FETCH_ERROR("Error while checking for updates!"),

    OP_MSG_UPDATE_AVAILABLE("§7{0}: There is a new update available!");

    private final String value;

    CoreMessages(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
