/*
 * Sub command named "help" that answers by sending the sender one message per registered sub
 * command, taken from that command's description. It keeps the set passed at construction and
 * reads it each time execute runs, so commands later added to that same set are listed too.
 */
package de.valronix.multiplugins.core.commands;

import kotlin.jvm.internal.Intrinsics;

import de.valronix.multiplugins.core.SubCommand;

import java.util.Iterator;
import java.util.Set;

import org.bukkit.command.CommandSender;

public final class HelpCommand implements SubCommand {
   private final Set commands;
   private final String name;
   private String description;

   public HelpCommand(Set commands) {
      Intrinsics.checkNotNullParameter(commands, "");
      this.commands = commands;
      this.name = "help";
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final String getDescription() {
      return this.description;
   }

   @Override
   public final boolean execute(CommandSender sender, String[] args) {
      Intrinsics.checkNotNullParameter(sender, "");
      Intrinsics.checkNotNullParameter(args, "");
      Iterable subCommands = this.commands;
      Iterator iterator = subCommands.iterator();

      // Sends the description of every registered sub command
      while (iterator.hasNext()) {
         Object element = iterator.next();
         SubCommand command = (SubCommand) element;
         String commandDescription;
         // Commands whose description is null send no line, and the order follows the set's
         // iterator.
         if ((commandDescription = command.getDescription()) != null) {
            sender.sendMessage(commandDescription);
         }
      }

      return true;
   }
}
