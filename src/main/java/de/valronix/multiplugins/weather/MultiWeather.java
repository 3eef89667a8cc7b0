/*
 * Plugin entry point for the weather commands. The constructor hands its plugin id constant and
 * the "weather" command name to CorePlugin. onEnable fills a dispatcher with the weather sub
 * commands, adds help, builds the tab completer over the resulting set, then starts metrics and
 * the update check.
 */
package de.valronix.multiplugins.weather;

import kotlin.collections.SetsKt;

import de.valronix.multiplugins.core.CommandDispatcher;
import de.valronix.multiplugins.core.CorePlugin;
import de.valronix.multiplugins.core.SubCommand;
import de.valronix.multiplugins.core.commands.HelpCommand;
import de.valronix.multiplugins.weather.commands.ClearCommand;
import de.valronix.multiplugins.weather.commands.GetCommand;
import de.valronix.multiplugins.weather.commands.LockCommand;
import de.valronix.multiplugins.weather.commands.RainCommand;
import de.valronix.multiplugins.weather.commands.ThunderCommand;
import de.valronix.multiplugins.weather.commands.UnlockCommand;

import org.bstats.bukkit.Metrics;

public class MultiWeather extends CorePlugin {
   public static final WeatherCompanion Companion = new WeatherCompanion((byte) 0);
   private static final String COMMAND_NAME = "weather";
   private static final int BSTATS_PLUGIN_ID = 11077;
   private static final int SPIGOT_PLUGIN_ID = 91452;

   public MultiWeather() {
      super(SPIGOT_PLUGIN_ID, COMMAND_NAME);
   }

   @Override
   public void onEnable() {
      // The base class setup runs first, before any command is registered.
      super.onEnable();
      CommandDispatcher commandDispatcher = new CommandDispatcher(this);
      commandDispatcher.addSubCommands(SetsKt.setOf(new SubCommand[]{
            new ClearCommand(),
            new GetCommand(),
            new LockCommand(),
            new RainCommand(),
            new ThunderCommand(),
            new UnlockCommand()
      }));
      // Help is added after the six weather commands and gets the dispatcher's set, which it reads
      // each time it runs.
      commandDispatcher.addSubCommand(new HelpCommand(commandDispatcher.getSubCommands()));
      new WeatherCommand(this, commandDispatcher.getSubCommands());
      new Metrics(this, BSTATS_PLUGIN_ID);
      this.getUpdateChecker().checkForUpdates();
   }
}
