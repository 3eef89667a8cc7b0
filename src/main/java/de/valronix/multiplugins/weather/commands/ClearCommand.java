/*
 * Handles the clear sub command: unless the world's weather cycle is off, it stops rain and
 * thunder, starts a clear spell of the preset length and reports the outcome for that world.
 */
package de.valronix.multiplugins.weather.commands;

import static de.valronix.multiplugins.core.utils.MessageUtils.formatMessage;
import static de.valronix.multiplugins.weather.WeatherMessages.ERROR_WEATHER_IS_LOCKED;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_CLEAR_HELP;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_CLEAR_SUCCESS;

import de.valronix.multiplugins.weather.WeatherPresets;
import de.valronix.multiplugins.weather.WeatherUtils;

import org.bukkit.World;

public final class ClearCommand extends WorldCommand {
   public ClearCommand() {
      super("clear", WEATHER_CLEAR_HELP);
   }

   @Override
   protected String apply(World world) {
      // A world whose weather cycle is off keeps its weather; the sender gets the locked error and
      // nothing is changed.
      if (WeatherUtils.isWeatherCycleOff(world)) {
         return formatMessage(ERROR_WEATHER_IS_LOCKED, world.getName());
      }
      world.setStorm(false);
      world.setThundering(false);
      world.setClearWeatherDuration(WeatherPresets.CLEAR.getDuration());
      return formatMessage(WEATHER_CLEAR_SUCCESS, world.getName());
   }
}
