package de.valronix.multiplugins.weather;

import b.e.b.c;

import org.bukkit.GameRule;
import org.bukkit.World;

public final class WeatherUtils {
   public static final WeatherUtils INSTANCE = new WeatherUtils();

   private WeatherUtils() {
   }

   public static String getWeatherName(World world) {
      c.c(world, "");
      // Thunder without rain still counts as clear, because clear weather is checked first.
      if (world.isClearWeather()) {
         return "clear";
      } else {
         return world.isThundering() ? "thunder" : "rain";
      }
   }

   public static boolean isWeatherCycleOff(World world) {
      c.c(world, "");
      // Null is treated as not off, since only an explicit false counts.
      return c.a(world.getGameRuleValue(GameRule.DO_WEATHER_CYCLE), Boolean.FALSE);
   }
}
