/*
 * Reads a world's current weather as a name for display and checks whether its weather cycle game
 * rule is off.
 */
package de.valronix.multiplugins.weather;

import kotlin.jvm.internal.Intrinsics;

import org.bukkit.GameRule;
import org.bukkit.World;

public final class WeatherUtils {
   public static final WeatherUtils INSTANCE = new WeatherUtils();

   private WeatherUtils() {
   }

   public static String getWeatherName(World world) {
      Intrinsics.checkNotNullParameter(world, "");
      if (world.isClearWeather()) {
         return "clear";
      } else {
         return world.isThundering() ? "thunder" : "rain";
      }
   }

   public static boolean isWeatherCycleOff(World world) {
      Intrinsics.checkNotNullParameter(world, "");
      // A missing rule value gives false, so only an explicit false counts as off.
      return Intrinsics.areEqual(world.getGameRuleValue(GameRule.DO_WEATHER_CYCLE), Boolean.FALSE);
   }
}
