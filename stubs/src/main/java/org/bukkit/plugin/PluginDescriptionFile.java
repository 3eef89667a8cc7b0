// Stand-in for the Paper API: only the members that MultiWeather and bStats call.
package org.bukkit.plugin;

import java.util.Map;

import io.papermc.paper.plugin.configuration.PluginMeta;

/**
 * The values of plugin.yml.
 */
public final class PluginDescriptionFile implements PluginMeta {
    private final Map<String, Object> values;

    public PluginDescriptionFile(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * A missing key gives "null" here, while Bukkit rejects it.
     */
    public String getName() {
        return String.valueOf(values.get("name"));
    }

    public String getMain() {
        return String.valueOf(values.get("main"));
    }

    @Override
    public String getVersion() {
        return String.valueOf(values.get("version"));
    }
}
