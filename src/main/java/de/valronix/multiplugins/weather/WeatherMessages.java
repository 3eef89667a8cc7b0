/*
 * Fixed message texts for the weather commands, each exposed through the Message interface as its
 * value. The § sequences are chat colour codes. {0}, {1} and {2} are placeholders that
 * MessageUtils.formatMessage fills in argument order, with numbers in German format.
 */
package de.valronix.multiplugins.weather;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import de.valronix.multiplugins.core.Message;

public enum WeatherMessages implements Message {
   WEATHER_CLEAR_SUCCESS("Set weather in §b{0} §fto §bclear§f."),
   WEATHER_CLEAR_HELP("§7/weather §bclear §2<§aworld§2/§aall§2>"),
   /**
    * Takes three arguments: world name, weather name and a trailing text for {2}. {2} still needs
    * an argument, or the literal placeholder stays in the text.
    */
   WEATHER_GET_SUCCESS("The weather in §b{0} §fis §b{1}§f.{2}"),
   WEATHER_GET_LOCKED(" §eWeather is locked in this world."),
   WEATHER_GET_HELP("§7/weather §bget §2<§aworld§2/§aall§2>"),
   WEATHER_LOCK_ALREADY_LOCKED("Weather in world §b{0} §fis already locked."),
   WEATHER_LOCK_SUCCESS("Locked weather in world §b{0}§f."),
   WEATHER_LOCK_HELP("§7/weather §block §2<§aworld§2/§aall§2>"),
   WEATHER_RAIN_SUCCESS("Set weather in §b{0} §fto §brain§f."),
   WEATHER_RAIN_HELP("§7/weather §brain §2<§aworld§2/§aall§2>"),
   WEATHER_THUNDER_SUCCESS("Set weather in §b{0} §fto §bthunder§f."),
   WEATHER_THUNDER_HELP("§7/weather §bthunder §2<§aworld§2/§aall§2>"),
   WEATHER_UNLOCK_ALREADY_UNLOCKED("Weather in world §b{0} §fis already unlocked."),
   WEATHER_UNLOCK_SUCCESS("Unlocked weather in world §b{0}§f."),
   WEATHER_UNLOCK_HELP("§7/weather §bunlock §2<§aworld§2/§aall§2>"),
   ERROR_WEATHER_IS_LOCKED("§cCan't change the weather in §4{0} §cif it's locked.");

   private final String value;
   /**
    * Entry list built once from values(), in declaration order.
    */
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   private WeatherMessages(String value) {
      this.value = value;
   }

   @Override
   public final String getValue() {
      return this.value;
   }

   public static EnumEntries getEntries() {
      return entries;
   }
}
