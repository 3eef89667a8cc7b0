/*
 * Duration ranges per weather type, each preset drawing a random duration between its minimum and
 * maximum.
 */
package de.valronix.multiplugins.weather;

import java.security.SecureRandom;
import java.util.stream.IntStream;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeatherPresets {
   CLEAR(12000, 180000),
   RAIN(12000, 24000),
   THUNDER(12000, 24000);

   private final int min;
   private final int max;
   private final SecureRandom random;
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   private WeatherPresets(int min, int max) {
      this.min = min;
      this.max = max;
      this.random = new SecureRandom();
   }

   public final int getMin() {
      return this.min;
   }

   public final int getMax() {
      return this.max;
   }

   /**
    * ints(min, max) yields values from min inclusive to max exclusive, so CLEAR gives 12000 to
    * 179999. The stream is unbounded, so findFirst always has a value.
    */
   public final int getDuration() {
      IntStream durations = this.random.ints(this.min, this.max);
      return durations.findFirst().orElse(0);
   }

   public static EnumEntries getEntries() {
      return entries;
   }
}
