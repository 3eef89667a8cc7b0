package de.valronix.multiplugins.weather;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.io.TempDir;

/**
 * Enables the plugin in the stand-in server, as its main does, with the operator Steve in world.
 */
abstract class ServerTest {
    @TempDir
    File folder;
    Server server;
    Player steve;
    CommandSender console;

    void start() throws Exception {
        // Each test gets a fresh server in its own temporary folder; the constructor also makes it
        // Bukkit's server.
        server = new Server(folder, System.out);
        server.loadPlugin(getClass().getClassLoader());
        steve = new Player(server, "Steve", true, server.getWorld("world"));
        server.join(steve);
        console = new CommandSender(server, "");
    }
}
