/*
 * Stores the completion options of a concrete tab completer and, when built, registers it as tab
 * completer of the plugin's main command, or logs a warning if that command is not found.
 */
package de.valronix.multiplugins.core;

import static de.valronix.multiplugins.core.CoreMessages.CONSOLE_COMMAND_NULL;
import static de.valronix.multiplugins.core.utils.MessageUtils.formatMessage;

import java.util.Set;

import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.checkerframework.checker.nullness.qual.NonNull;

public abstract class BaseTabCompleter implements TabCompleter {
    private final Set<String> options;

    public BaseTabCompleter(@NonNull CorePlugin plugin, @NonNull Set<String> options) {
        // The set is kept as passed, not copied, so later changes by the caller show through
        // getOptions.
        this.options = options;
        PluginCommand command = plugin.getCommand(plugin.getCommandName());
        if (command != null)
            command.setTabCompleter(this);
        else
            plugin.getLogger().warning(formatMessage(CONSOLE_COMMAND_NULL));
    }

    public final Set<String> getOptions() {
        return options;
    }
}
