/*
 * Turns the world's weather cycle game rule back on, which lets the clear, rain and thunder
 * commands act on that world again, or reports that the cycle is already on.
 */
package de.valronix.multiplugins.weather.commands;

import static de.valronix.multiplugins.core.utils.MessageUtils.formatMessage;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_UNLOCK_ALREADY_UNLOCKED;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_UNLOCK_HELP;
import static de.valronix.multiplugins.weather.WeatherMessages.WEATHER_UNLOCK_SUCCESS;

import de.valronix.multiplugins.weather.WeatherUtils;

import org.bukkit.GameRule;
import org.bukkit.World;

public final class UnlockCommand extends WorldCommand {
   public UnlockCommand() {
      super("unlock", WEATHER_UNLOCK_HELP);
   }

   @Override
   protected String apply(World world) {
      // The negated check mirrors LockCommand, so unlocking twice gives the already-unlocked
      // message and changes nothing.
      if (!WeatherUtils.isWeatherCycleOff(world)) {
         return formatMessage(WEATHER_UNLOCK_ALREADY_UNLOCKED, world.getName());
      }
      world.setGameRule(GameRule.DO_WEATHER_CYCLE, true);
      return formatMessage(WEATHER_UNLOCK_SUCCESS, world.getName());
   }
}
