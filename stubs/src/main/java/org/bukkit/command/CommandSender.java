// Stand-in for the Paper API: only the members that MultiWeather and bStats call.
package org.bukkit.command;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Server;

/**
 * The console when created as it is; prints what it is sent after its prefix and keeps it in
 * messages.
 */
public class CommandSender {
    public final List<String> messages = new CopyOnWriteArrayList<>();
    private final Server server;
    private final String prefix;

    /**
     * Bukkit's CommandSender is an interface, not a class.
     */
    public CommandSender(Server server, String prefix) {
        this.server = server;
        this.prefix = prefix;
    }

    public Server getServer() {
        return server;
    }

    public void sendMessage(String message) {
        messages.add(message);
        server.print(prefix + message);
    }
}
