// Stand-in for the Paper API: only the members that MultiWeather and bStats call.
package io.papermc.paper.plugin.configuration;

public interface PluginMeta {
    String getVersion();
}
