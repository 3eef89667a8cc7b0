/*
 * Tab completer for the weather command: the first argument completes to sub command names, the
 * second to world names or "all".
 */
package de.valronix.multiplugins.weather;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
      Intrinsics.checkNotNullParameter(plugin, "");
      Intrinsics.checkNotNullParameter(commands, "");
   }

   public final List onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
      Intrinsics.checkNotNullParameter(sender, "");
      Intrinsics.checkNotNullParameter(command, "");
      Intrinsics.checkNotNullParameter(alias, "");
      Intrinsics.checkNotNullParameter(args, "");
      // One argument completes sub command names via matchNames. Two arguments complete worlds
      // from args[1], except after "help" in any case, which takes no further argument. Three or
      // more offer nothing. Example: "/weather rain w" gives args ["rain", "w"] and lists worlds
      // starting with w.
      if (args.length != 1) {
         if (args.length != 2) {
            return CollectionsKt.emptyList();
         } else if (StringsKt.equals(ArraysKt.first(args), "help", true)) {
            return CollectionsKt.emptyList();
         } else {
            return WorldUtils.INSTANCE.completeWorlds(sender, args[1]);
         }
      } else {
         return MessageUtils.matchNames(ArraysKt.first(args), this.getOptions());
      }
   }
}
