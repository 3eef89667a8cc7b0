/*
 * Starts a thunderstorm in a world whose weather cycle is on, giving rain and thunder one shared
 * preset duration; a world with the cycle off gets the locked error instead.
 */
package de.valronix.multiplugins.weather.commands;

import static de.valronix.multiplugins.core.utils.MessageUtils.formatMessage;
import static de.valronix.multiplugins.weather.WeatherMessages.ERROR_WEATHER_IS_LOCKED;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_THUNDER_HELP;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_THUNDER_SUCCESS;

import de.valronix.multiplugins.weather.WeatherPresets;
import de.valronix.multiplugins.weather.WeatherUtils;

import org.bukkit.World;

public final class ThunderCommand extends WorldCommand {
   public ThunderCommand() {
      super("thunder", WEATHER_THUNDER_HELP);
   }

   @Override
   protected String apply(World world) {
      // As with rain and clear, a locked world is refused before any of its weather is touched.
      if (WeatherUtils.isWeatherCycleOff(world)) {
         return formatMessage(ERROR_WEATHER_IS_LOCKED, world.getName());
      }
      // Rain and thunder last equally long, so the storm ends with its thunder.
      int duration = WeatherPresets.THUNDER.getDuration();
      world.setStorm(true);
      world.setThundering(true);
      // Both durations take the single value read above, so they stay equal even if the preset
      // returns a different length on each call.
      world.setWeatherDuration(duration);
      world.setThunderDuration(duration);
      return formatMessage(WEATHER_THUNDER_SUCCESS, world.getName());
   }
}
