/*
 * Exercises the startup update check by writing a published version into a file named after the
 * resource id in the temporary folder and pointing the multiplugins.updateUrl system property at
 * that folder, then reading what the check logged or sent.
 */
package de.valronix.multiplugins.weather;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class UpdateCheckerTest extends ServerTest {
    /** Publishes the version, if any, for the plugin's resource id 91452 and enables the plugin. */
    void startWith(String published) throws Exception {
        if (published != null)
            Files.writeString(new File(folder, "91452").toPath(), published + "\n");
        System.setProperty("multiplugins.updateUrl", folder.toURI().toString());
        start();
        // The check runs on an async thread, so the log is read only after awaitTasks has joined
        // it.
        server.awaitTasks();
    }

    @ParameterizedTest
    @CsvSource({
            "1.3, There is a new update available!",
            "1.2,",
            "1.1.9, You are running a newer version than available? Are you from the future?",
            ", Error while checking for updates!"
    })
    void checkAtStartLogsTheOutcome(String published, String logged) throws Exception {
        startWith(published);
        // An equal version logs nothing, and with no file written the check fails and logs the
        // error line.
        assertEquals(logged == null ? List.of() : List.of(logged), server.log);
    }

    @Test
    void onlyOperatorsAreToldOfAnUpdate() throws Exception {
        startWith("1.3");
        Player alex = new Player(server, "Alex", false, server.getWorld("world"));
        server.join(alex);
        // The update notice on join is awaited the same way; only the operator Steve receives it.
        server.awaitTasks();
        assertEquals(List.of("§7MultiWeather: There is a new update available!"), steve.messages);
        assertEquals(List.of(), alex.messages);
    }
}
