// Stand-in for the Paper API: only the members that MultiWeather and bStats call.
package org.bukkit.scheduler;

public interface BukkitTask {
}
