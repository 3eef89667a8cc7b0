/*
 * Compares the running plugin version with the latest version published for its resource id. Both
 * public methods go through fetchLatestVersion, which schedules a Bukkit async task that reads the
 * version over HTTP, turns the text into an UpdateResult and completes a future. checkForUpdates
 * logs the result, while notifyOp messages the operator only when an update is available. Each
 * call makes its own request; no result is cached.
 */
package de.valronix.multiplugins.core;

import static de.valronix.multiplugins.core.CoreMessages.CONSOLE_UPDATE_AVAILABLE;
import static de.valronix.multiplugins.core.CoreMessages.CONSOLE_UPDATE_FETCH_ERROR;
import static de.valronix.multiplugins.core.CoreMessages.CONSOLE_VERSION_TOO_NEW;
import static de.valronix.multiplugins.core.CoreMessages.OP_MSG_UPDATE_AVAILABLE;
import static de.valronix.multiplugins.core.utils.MessageUtils.formatMessage;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;
import org.checkerframework.checker.nullness.qual.NonNull;

import de.valronix.multiplugins.core.utils.Version;

public final class UpdateChecker {
    private final CorePlugin plugin;

    public UpdateChecker(@NonNull CorePlugin plugin) {
        this.plugin = plugin;
    }

    public void checkForUpdates() {
        // If the future ends with the timeout exception, this action does not run and nothing is
        // logged.
        fetchLatestVersion().thenAccept(result -> {
            switch (result) {
                case UPDATE_AVAILABLE -> plugin.getLogger().info(formatMessage(CONSOLE_UPDATE_AVAILABLE));
                case VERSION_TOO_NEW -> plugin.getLogger().warning(formatMessage(CONSOLE_VERSION_TOO_NEW));
                case COULD_NOT_CHECK -> plugin.getLogger().warning(formatMessage(CONSOLE_UPDATE_FETCH_ERROR));
                case NO_UPDATE -> {
                }
            }
        });
    }

    public void notifyOp(@NonNull Player player) {
        fetchLatestVersion().thenAccept(result -> {
            if (result == UpdateResult.UPDATE_AVAILABLE)
                player.sendMessage(formatMessage(OP_MSG_UPDATE_AVAILABLE, plugin.getClass().getSimpleName()));
        });
    }

    private CompletableFuture<UpdateResult> fetchLatestVersion() {
        var future = new CompletableFuture<UpdateResult>();
        // A null string means the fetch threw; the callback runs on the async task's thread, so
        // the future is completed there.
        runAsync(plugin, plugin.getSpigotId(), result -> {
            if (result == null) {
                future.complete(UpdateResult.COULD_NOT_CHECK);
            } else {
                var current = new Version(plugin.getPluginMeta().getVersion());
                var latest = new Version(result);
                // Versions that compare equal give NO_UPDATE; a greater latest gives
                // UPDATE_AVAILABLE; anything else means the running version is newer.
                future.complete(latest.compare(current) == 0 ? UpdateResult.NO_UPDATE
                        : latest.compare(current) > 0 ? UpdateResult.UPDATE_AVAILABLE
                        : UpdateResult.VERSION_TOO_NEW);
            }
        });
        // orTimeout makes the future fail with a TimeoutException if the fetch has not completed
        // it within five seconds.
        return future.orTimeout(5, TimeUnit.SECONDS);
    }

    private static BukkitTask runAsync(CorePlugin plugin, int spigotId, Consumer<String> callback) {
        // Keeps the blocking network read off the main server thread.
        return Bukkit.getScheduler().runTaskAsynchronously(plugin, () -> fetchVersion(spigotId, callback));
    }

    // Passes the first token of the response to the callback, or null if the request fails; the
    // system property multiplugins.updateUrl replaces the address that the id is appended to
    private static void fetchVersion(int spigotId, Consumer<String> callback) {
        // Any exception, from a malformed address to a failed connection, ends in a null callback;
        // try-with-resources closes the scanner first, then the stream.
        try (var stream = new URI(System.getProperty("multiplugins.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=") + spigotId).toURL().openStream();
             var scanner = new Scanner(stream, StandardCharsets.UTF_8)) {
            if (scanner.hasNext())
                callback.accept(scanner.next());
        } catch (Exception e) {
            callback.accept(null);
        }
    }
}
