/*
 * Base plugin holding a resource id, its main command name and one update checker made in the
 * constructor; onEnable writes the default config and registers the listener that tells joining
 * operators about updates.
 */
package de.valronix.multiplugins.core;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.checkerframework.checker.nullness.qual.NonNull;

public class CorePlugin extends JavaPlugin {
    private final int spigotId;
    private final String commandName;
    private final UpdateChecker updateChecker;

    public CorePlugin(int spigotId, @NonNull String commandName) {
        this.spigotId = spigotId;
        this.commandName = commandName;
        updateChecker = new UpdateChecker(this);
    }

    public final int getSpigotId() {
        return this.spigotId;
    }

    @NonNull
    public final String getCommandName() {
        return this.commandName;
    }

    @NonNull
    public final UpdateChecker getUpdateChecker() {
        return this.updateChecker;
    }

    @Override
    public void onEnable() {
        FileConfiguration config = this.getConfig();
        // copyDefaults fills missing keys from the bundled defaults, and saveDefaultConfig writes
        // config.yml only when no file exists yet.
        config.options().copyDefaults(true);
        this.saveDefaultConfig();
        this.getServer().getPluginManager().registerEvents(new JoinListener(this), this);
    }
}
