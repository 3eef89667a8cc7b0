// Stand-in for the Paper API: only the members that MultiWeather and bStats call.
package org.bukkit.command;

/**
 * A command declared in plugin.yml; the server runs its executor and shows the usage when that
 * returns false.
 */
public final class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String name, String usage) {
        super(name);
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }

    /**
     * Null stays null here; Bukkit substitutes the owning plugin.
     */
    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public TabCompleter getTabCompleter() {
        return completer;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }
}
