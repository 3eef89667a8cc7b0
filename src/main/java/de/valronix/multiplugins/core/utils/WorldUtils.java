/*
 * World lookup helpers for commands that take a world name or "all". The world list always comes
 * from the sender's server through getAllWorlds, so completion and lookup agree on which worlds
 * exist.
 */
package de.valronix.multiplugins.core.utils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class WorldUtils {
   public static final WorldUtils INSTANCE = new WorldUtils();

   private WorldUtils() {
   }

   /**
    * Only players have a world here; any other sender, such as the console, gets null.
    */
   public static World getWorldOf(CommandSender sender) {
      Intrinsics.checkNotNullParameter(sender, "");
      if (sender instanceof Player) {
         return ((Player) sender).getWorld();
      } else {
         return null;
      }
   }

   /**
    * Offers the distinct world names plus "all", keeping those that start with arg, ignoring case.
    * Example: with worlds "world" and "world_nether", arg "W" gives both names and arg "a" gives
    * "all"; an empty arg gives every option.
    */
   public final List completeWorlds(CommandSender sender, String arg) {
      Intrinsics.checkNotNullParameter(sender, "");
      Intrinsics.checkNotNullParameter(arg, "");
      Iterable worlds = (Iterable) getAllWorlds(sender);
      Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(worlds, 10));
      Iterator worldIterator = worlds.iterator();

      while (worldIterator.hasNext()) {
         Object item = worldIterator.next();
         World world = (World) item;
         names.add(world.getName());
      }

      Collection nameCollection = CollectionsKt.distinct(names);
      Intrinsics.checkNotNullParameter(nameCollection, "");
      // World names plus the "all" option
      ArrayList options = new ArrayList(nameCollection.size() + 1);
      options.addAll(nameCollection);
      options.add("all");

      Iterable optionIterable = (Iterable) options;
      Collection matches = (Collection) (new ArrayList());
      Iterator optionIterator = optionIterable.iterator();

      while (optionIterator.hasNext()) {
         Object element = optionIterator.next();
         String option = (String) element;
         if (StringsKt.startsWith(option, arg, true)) {
            matches.add(element);
         }
      }

      return (List) matches;
   }

   public final List getWorldsByName(String worldName, CommandSender sender) {
      Intrinsics.checkNotNullParameter(worldName, "");
      Intrinsics.checkNotNullParameter(sender, "");
      // Only the exact lower-case word "all" selects every world; "ALL" is looked up as a world
      // name.
      if (Intrinsics.areEqual(worldName, "all")) {
         return getAllWorlds(sender);
      } else {
         World world = sender.getServer().getWorld(worldName);
         // Returns null, not an empty list, when no world has that name, so callers must check for
         // null.
         return world != null ? CollectionsKt.listOf(world) : null;
      }
   }

   private static List getAllWorlds(CommandSender sender) {
      List worlds = sender.getServer().getWorlds();
      Intrinsics.checkNotNullExpressionValue(worlds, "");
      return worlds;
   }
}
