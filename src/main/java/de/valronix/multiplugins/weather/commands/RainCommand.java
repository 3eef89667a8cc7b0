/*
 * Starts rain without thunder in a world whose weather cycle is on and gives the rain the preset
 * duration; a world with the cycle off gets the locked error instead.
 */
package de.valronix.multiplugins.weather.commands;

import static de.valronix.multiplugins.core.utils.MessageUtils.formatMessage;
import static de.valronix.multiplugins.weather.WeatherMessages.ERROR_WEATHER_IS_LOCKED;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_RAIN_HELP;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_RAIN_SUCCESS;

import de.valronix.multiplugins.weather.WeatherPresets;
import de.valronix.multiplugins.weather.WeatherUtils;

import org.bukkit.World;

public final class RainCommand extends WorldCommand {
   public RainCommand() {
      super("rain", WEATHER_RAIN_HELP);
   }

   @Override
   protected String apply(World world) {
      if (WeatherUtils.isWeatherCycleOff(world)) {
         return formatMessage(ERROR_WEATHER_IS_LOCKED, world.getName());
      }
      world.setStorm(true);
      // Thunder is switched off explicitly, so rain ordered during a thunderstorm becomes plain
      // rain.
      world.setThundering(false);
      // Only the rain duration is set here; the thunder duration keeps whatever value it had.
      world.setWeatherDuration(WeatherPresets.RAIN.getDuration());
      return formatMessage(WEATHER_RAIN_SUCCESS, world.getName());
   }
}
