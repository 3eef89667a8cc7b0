package de.valronix.multiplugins.weather;

import b.a.g;
import b.a.x;
import b.e.b.c;

import de.valronix.multiplugins.core.BaseTabCompleter;
import de.valronix.multiplugins.core.CorePlugin;
import de.valronix.multiplugins.core.utils.MessageUtils;
import de.valronix.multiplugins.core.utils.WorldUtils;

import java.util.List;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public final class WeatherCommand extends BaseTabCompleter {
   public WeatherCommand(CorePlugin plugin, Set commands) {
      super(plugin, commands);
      c.c(plugin, "");
      c.c(commands, "");
   }

   public final List onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
      c.c(sender, "");
      c.c(command, "");
      c.c(alias, "");
      c.c(args, "");
      // The first argument completes sub command names; the second completes worlds, unless the
      // sub command is help.
      if (args.length != 1) {
         if (args.length != 2) {
            return (List) x.a;
         } else if (b.h.c.a((String) g.b(args), "help", true)) {
            return (List) x.a;
         } else {
            return WorldUtils.INSTANCE.completeWorlds(sender, args[1]);
         }
      } else {
         return MessageUtils.matchNames((String) g.b(args), this.getOptions());
      }
   }
}
