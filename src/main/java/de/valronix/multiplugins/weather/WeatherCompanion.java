/*
 * Empty holder; the byte constructor only delegates to the private one.
 */
package de.valronix.multiplugins.weather;

public final class WeatherCompanion {
   private WeatherCompanion() {
   }

   public WeatherCompanion(byte marker) {
      this();
   }
}
