/*
 * Routes the plugin's main command to its sub commands. The constructor makes itself executor of
 * the command the plugin names, or logs a warning if that command is missing. Sub commands are
 * added afterwards, and onCommand runs the first one whose name matches the first argument,
 * ignoring case.
 */
package de.valronix.multiplugins.core;

import static de.valronix.multiplugins.core.CoreMessages.CONSOLE_COMMAND_NULL;
import static de.valronix.multiplugins.core.CoreMessages.ERROR_INVALID_COMMAND;
import static de.valronix.multiplugins.core.utils.MessageUtils.formatMessage;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.checkerframework.checker.nullness.qual.NonNull;

public final class CommandDispatcher implements CommandExecutor {
    private final CorePlugin plugin;
    /**
     * Insertion order decides which of two sub commands with the same name runs, since the loop
     * returns on the first match.
     */
    private final Set<SubCommand> subCommands;

    public CommandDispatcher(@NonNull CorePlugin plugin) {
        this.plugin = plugin;
        subCommands = new LinkedHashSet<>();
        PluginCommand command = plugin.getCommand(plugin.getCommandName());
        if (command != null)
            command.setExecutor(this);
        else
            plugin.getLogger().warning(formatMessage(CONSOLE_COMMAND_NULL));
    }

    public Set<SubCommand> getSubCommands() {
        return subCommands;
    }

    @Override
    public boolean onCommand(
            @NonNull CommandSender sender,
            @NonNull Command command,
            @NonNull String label,
            @NonNull String @NonNull [] args
    ) {
        String name = command.getName();
        // Another command, no arguments or an unmatched name falls through to the error and
        // returns false; with no arguments only a sub command with an empty name matches.
        if (name.equalsIgnoreCase(plugin.getCommandName())) {
            // The first argument selects the sub command
            String subName = args.length == 0 ? "" : args[0].toLowerCase(Locale.ROOT);
            for (SubCommand subCommand : subCommands)
                if (subCommand.getName().equalsIgnoreCase(subName))
                    return subCommand.execute(sender, args);
        }
        sender.sendMessage(formatMessage(ERROR_INVALID_COMMAND, plugin.getCommandName()));
        return false;
    }

    public void addSubCommands(@NonNull Set<SubCommand> commands) {
        subCommands.addAll(commands);
    }

    public void addSubCommand(@NonNull SubCommand subCommand) {
        subCommands.add(subCommand);
    }
}
