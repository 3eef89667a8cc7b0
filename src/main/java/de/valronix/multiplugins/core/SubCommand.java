/*
 * Sub command picked by name in CommandDispatcher and run with all arguments.
 */
package de.valronix.multiplugins.core;

import org.bukkit.command.CommandSender;
import org.jetbrains.annotations.NotNull;

public interface SubCommand {
    String getName();

    String getDescription();

    boolean execute(@NotNull CommandSender sender, @NotNull String @NotNull [] args);
}
