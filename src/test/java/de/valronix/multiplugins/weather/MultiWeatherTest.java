/*
 * Drives the weather plugin through the test server's dispatch and complete calls, checking both
 * the world state and the exact messages each sender received. Steve is an operator in world,
 * while console is in no world, which decides the target of a command given without a world
 * argument. Expected strings carry Minecraft's § colour codes and must match them exactly.
 */
package de.valronix.multiplugins.weather;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.GameRule;
import org.bukkit.World;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MultiWeatherTest extends ServerTest {
    /**
     * The usage line the server sends after any refused command; several tests expect it right
     * after the error.
     */
    static final String USAGE = "/weather <clear|rain|thunder|get|lock|unlock|help> [world|all]";

    World world;
    World nether;

    /**
     * Each test gets a new server, worlds and senders from start(), so no weather or message list
     * carries over between tests.
     */
    @BeforeEach
    void setUp() throws Exception {
        start();
        world = server.getWorld("world");
        nether = server.getWorld("world_nether");
    }

    @Test
    void enablingWritesTheConfig() {
        assertTrue(new File(folder, "MultiWeather/config.yml").isFile());
    }

    @Test
    void helpListsTheSixUsageLines() {
        assertTrue(server.dispatch(steve, "weather help"));
        assertEquals(List.of(
                "§7/weather §bclear §2<§aworld§2/§aall§2>",
                "§7/weather §bget §2<§aworld§2/§aall§2>",
                "§7/weather §block §2<§aworld§2/§aall§2>",
                "§7/weather §brain §2<§aworld§2/§aall§2>",
                "§7/weather §bthunder §2<§aworld§2/§aall§2>",
                "§7/weather §bunlock §2<§aworld§2/§aall§2>"), steve.messages);
    }

    @Test
    void unknownOrMissingSubCommandIsAnError() {
        assertFalse(server.dispatch(steve, "weather nothing"));
        assertFalse(server.dispatch(steve, "weather"));
        // An unknown and a missing sub command give the same error naming weather itself, each
        // followed by the usage.
        String error = "§cCommand §4weather §cdoesn't exist.";
        assertEquals(List.of(error, USAGE, error, USAGE), steve.messages);
    }

    @Test
    void tabCompletesSubCommandsThenWorlds() {
        assertEquals(List.of("clear"), server.complete(steve, "weather cl"));
        // Completing the world argument ignores case: a capital W still matches all three worlds,
        // and A matches all.
        assertEquals(List.of("world", "world_nether", "world_the_end"), server.complete(steve, "weather rain W"));
        assertEquals(List.of("all"), server.complete(steve, "weather rain A"));
        assertEquals(List.of(), server.complete(steve, "weather help "));
    }

    @Test
    void clearEndsTheStormInThePlayersWorld() {
        world.setStorm(true);
        world.setThundering(true);
        assertTrue(server.dispatch(steve, "weather clear"));
        assertTrue(world.isClearWeather());
        assertFalse(world.isThundering());
        // The clear spell is checked against a range rather than one value: at least 12000 and
        // under 180000 ticks.
        assertTrue(world.getClearWeatherDuration() >= 12000 && world.getClearWeatherDuration() < 180000);
        assertEquals(List.of("Set weather in §bworld §fto §bclear§f."), steve.messages);
    }

    @Test
    void rainAllFromTheConsole() {
        // The console, having no world of its own, can still name all, and gets one message per
        // world in the server's world order.
        assertTrue(server.dispatch(console, "weather rain all"));
        for (World each : server.getWorlds()) {
            assertTrue(each.hasStorm());
            assertFalse(each.isThundering());
            assertTrue(each.getWeatherDuration() >= 12000 && each.getWeatherDuration() < 24000);
        }
        assertEquals(List.of("Set weather in §bworld §fto §brain§f.", "Set weather in §bworld_nether §fto §brain§f.",
                "Set weather in §bworld_the_end §fto §brain§f."), console.messages);
    }

    @Test
    void thunderInANamedWorld() {
        assertTrue(server.dispatch(steve, "weather thunder world_nether"));
        assertTrue(nether.hasStorm() && nether.isThundering());
        // Equal durations are what ThunderCommand promises, and the player's own world must stay
        // clear.
        assertEquals(nether.getWeatherDuration(), nether.getThunderDuration());
        assertTrue(world.isClearWeather());
        assertEquals(List.of("Set weather in §bworld_nether §fto §bthunder§f."), steve.messages);
    }

    @Test
    void getNamesTheWeather() {
        nether.setStorm(true);
        assertTrue(server.dispatch(steve, "weather get world_nether"));
        assertEquals(List.of("The weather in §bworld_nether §fis §brain§f."), steve.messages);
    }

    @Test
    void lockAndUnlockSwitchTheWeatherCycle() {
        // A second lock and a second unlock each send the already message and leave the rule
        // unchanged.
        server.dispatch(steve, "weather lock");
        assertEquals(false, world.getGameRuleValue(GameRule.DO_WEATHER_CYCLE));
        server.dispatch(steve, "weather lock");
        server.dispatch(steve, "weather unlock");
        assertEquals(true, world.getGameRuleValue(GameRule.DO_WEATHER_CYCLE));
        server.dispatch(steve, "weather unlock");
        assertEquals(List.of("Locked weather in world §bworld§f.", "Weather in world §bworld §fis already locked.",
                "Unlocked weather in world §bworld§f.", "Weather in world §bworld §fis already unlocked."), steve.messages);
    }

    @Test
    void aLockedWorldKeepsItsWeather() {
        // Rain is set before locking so the check at the end can show that clear, rain and thunder
        // all left it untouched.
        world.setStorm(true);
        server.dispatch(steve, "weather lock");
        steve.messages.clear();
        // A refused weather change still returns true, so no usage line follows the three errors.
        for (String weather : List.of("clear", "rain", "thunder"))
            assertTrue(server.dispatch(steve, "weather " + weather));
        server.dispatch(steve, "weather get");
        assertTrue(world.hasStorm() && !world.isThundering());
        String refused = "§cCan't change the weather in §4world §cif it's locked.";
        assertEquals(List.of(refused, refused, refused,
                "The weather in §bworld §fis §brain§f. §eWeather is locked in this world."), steve.messages);
    }

    @Test
    void badArgumentsAreRefused() {
        // Three ways to fail: a third argument, an unknown world, and the console without a world,
        // which gets the rain help line instead of an error.
        assertFalse(server.dispatch(steve, "weather rain world extra"));
        assertFalse(server.dispatch(steve, "weather rain mars"));
        assertFalse(server.dispatch(console, "weather rain"));
        assertTrue(world.isClearWeather());
        assertEquals(List.of("§cToo many parameters.", USAGE, "§cWorld §4mars §cdoesn't exist.", USAGE), steve.messages);
        assertEquals(List.of("§7/weather §brain §2<§aworld§2/§aall§2>", USAGE), console.messages);
    }
}
