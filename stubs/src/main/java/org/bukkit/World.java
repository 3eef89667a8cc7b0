// Stand-in for the Paper API: only the members that MultiWeather and bStats call.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps its weather in memory. With no ticks, a clear-weather duration ends rain and thunder at
 * once, as the server does on its next tick.
 */
public class World {
    private final String name;
    private final Map<GameRule<?>, Object> gameRules = new HashMap<>();
    private boolean storm;
    private boolean thundering;
    private int weatherDuration;
    private int thunderDuration;
    private int clearWeatherDuration;

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean hasStorm() {
        return storm;
    }

    public void setStorm(boolean storm) {
        this.storm = storm;
        if (storm)
            clearWeatherDuration = 0;
    }

    public boolean isThundering() {
        return thundering;
    }

    public void setThundering(boolean thundering) {
        this.thundering = thundering;
    }

    /**
     * Ignores the thunder flag, which Bukkit's isClearWeather also requires to be off.
     */
    public boolean isClearWeather() {
        return !storm;
    }

    public int getWeatherDuration() {
        return weatherDuration;
    }

    public void setWeatherDuration(int duration) {
        weatherDuration = duration;
    }

    public int getThunderDuration() {
        return thunderDuration;
    }

    public void setThunderDuration(int duration) {
        thunderDuration = duration;
    }

    public int getClearWeatherDuration() {
        return clearWeatherDuration;
    }

    public void setClearWeatherDuration(int duration) {
        clearWeatherDuration = duration;
        storm = thundering = false;
    }

    @SuppressWarnings("unchecked")
    public <T> T getGameRuleValue(GameRule<T> rule) {
        return (T) gameRules.getOrDefault(rule, rule.defaultValue);
    }

    public <T> boolean setGameRule(GameRule<T> rule, T value) {
        gameRules.put(rule, value);
        return true;
    }
}
