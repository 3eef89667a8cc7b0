/*
 * Listens for player joins and, for operators only, starts an asynchronous update lookup whose
 * result may send them a message.
 */
package de.valronix.multiplugins.core;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.checkerframework.checker.nullness.qual.NonNull;

public final class JoinListener implements Listener {
    private final CorePlugin plugin;

    public JoinListener(@NonNull CorePlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerJoin(@NonNull PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // Non-operators trigger no lookup, so no request is made for them.
        if (player.isOp())
            plugin.getUpdateChecker().notifyOp(player);
    }
}
