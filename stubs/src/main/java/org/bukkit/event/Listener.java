// Stand-in for the Paper API: only the members that MultiWeather and bStats call.
package org.bukkit.event;

public interface Listener {
}
