/*
 * Picks the worlds a weather sub command acts on from its arguments and runs the subclass's apply
 * on each, sending one message per world. Subclasses supply only a name, a help message and apply;
 * execute and the getters are final, so argument handling is the same for every sub command. A
 * false return marks a refused command, after which the server shows the usage.
 */
package de.valronix.multiplugins.weather.commands;

import static de.valronix.multiplugins.core.CoreMessages.ERROR_INVALID_WORLD;
import static de.valronix.multiplugins.core.CoreMessages.ERROR_TOO_MANY_PARAMETERS;
import static de.valronix.multiplugins.core.utils.MessageUtils.formatMessage;

import de.valronix.multiplugins.core.SubCommand;
import de.valronix.multiplugins.core.utils.WorldUtils;
import de.valronix.multiplugins.weather.WeatherMessages;

import java.util.List;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * A weather sub command that acts on the world named in args[1], on every world for "all", or on
 * the sender's own world.
 */
public abstract class WorldCommand implements SubCommand {
   private final String name;
   private final WeatherMessages help;

   protected WorldCommand(String name, WeatherMessages help) {
      this.name = name;
      this.help = help;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final String getDescription() {
      return formatMessage(this.help);
   }

   @Override
   public final boolean execute(CommandSender sender, String[] args) {
      if (args.length > 2) {
         sender.sendMessage(formatMessage(ERROR_TOO_MANY_PARAMETERS));
         return false;
      }
      List<World> worlds;
      if (args.length == 2) {
         // args[0] holds the sub command name, so the world is args[1]; a null list means the name
         // matched nothing.
         worlds = WorldUtils.INSTANCE.getWorldsByName(args[1], sender);
         if (worlds == null) {
            sender.sendMessage(formatMessage(ERROR_INVALID_WORLD, args[1]));
            return false;
         }
      } else {
         // With no world argument the sender's own world is used; a sender in no world, such as
         // the console, gets this command's help line instead.
         World world = WorldUtils.getWorldOf(sender);
         if (world == null) {
            sender.sendMessage(this.getDescription());
            return false;
         }
         worlds = List.of(world);
      }
      for (World world : worlds) {
         sender.sendMessage(this.apply(world));
      }
      return true;
   }

   /**
    * Acts on one world and returns the message that names it.
    */
   protected abstract String apply(World world);
}
