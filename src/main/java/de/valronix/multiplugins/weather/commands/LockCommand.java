/*
 * Turns off the world's weather cycle game rule so its weather stays as it is, or reports that it
 * is already off; the clear, rain and thunder commands then refuse to change that world.
 */
package de.valronix.multiplugins.weather.commands;

import static de.valronix.multiplugins.core.utils.MessageUtils.formatMessage;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_LOCK_ALREADY_LOCKED;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_LOCK_HELP;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_LOCK_SUCCESS;

import de.valronix.multiplugins.weather.WeatherUtils;

import org.bukkit.GameRule;
import org.bukkit.World;

public final class LockCommand extends WorldCommand {
   public LockCommand() {
      super("lock", WEATHER_LOCK_HELP);
   }

   @Override
   protected String apply(World world) {
      // Checking first lets a repeated lock send the already-locked message instead of quietly
      // setting the rule again.
      if (WeatherUtils.isWeatherCycleOff(world)) {
         return formatMessage(WEATHER_LOCK_ALREADY_LOCKED, world.getName());
      }
      world.setGameRule(GameRule.DO_WEATHER_CYCLE, false);
      return formatMessage(WEATHER_LOCK_SUCCESS, world.getName());
   }
}
