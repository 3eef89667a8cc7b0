/*
 * Reports a world's current weather name, with the locked notice as the last message argument only
 * when the world's weather cycle is off; it changes nothing.
 */
package de.valronix.multiplugins.weather.commands;

import static de.valronix.multiplugins.core.utils.MessageUtils.formatMessage;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_GET_HELP;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_GET_LOCKED;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_GET_SUCCESS;

import de.valronix.multiplugins.weather.WeatherUtils;

import org.bukkit.World;

public final class GetCommand extends WorldCommand {
   public GetCommand() {
      super("get", WEATHER_GET_HELP);
   }

   @Override
   protected String apply(World world) {
      // When the cycle is on, the last argument is empty, so the message ends right after the
      // weather name, as the tests expect.
      String locked = WeatherUtils.isWeatherCycleOff(world) ? formatMessage(WEATHER_GET_LOCKED) : "";
      return formatMessage(WEATHER_GET_SUCCESS, world.getName(), WeatherUtils.getWeatherName(world), locked);
   }
}
