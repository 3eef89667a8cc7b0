// Stand-in for the Paper server and its API: holds three worlds, loads one plugin, lets the
// operator Steve join and runs the commands typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

/**
 * Usage: java -jar paper-standin.jar PLUGIN.jar. A line that starts with "/" is typed by Steve,
 * any other at the console; a line that ends in a tab prints the completions of the text before it.
 */
public class Server implements PluginManager, BukkitScheduler {
    /** The plugins' log lines, as logged. */
    public final List<String> log = new CopyOnWriteArrayList<>();
    private final File pluginsFolder;
    private final PrintStream out;
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final List<Player> players = new CopyOnWriteArrayList<>();
    private final List<Object[]> handlers = new CopyOnWriteArrayList<>();
    private final List<Thread> tasks = new CopyOnWriteArrayList<>();

    public Server(File pluginsFolder, PrintStream out) {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
        for (String name : List.of("world", "world_nether", "world_the_end"))
            worlds.put(name, new World(name));
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Server server = new Server(new File("plugins"), out);
        server.loadPlugin(new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        Player steve = new Player(server, "Steve", true, server.getWorld("world"));
        server.join(steve);
        CommandSender console = new CommandSender(server, "");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            CommandSender sender = line.startsWith("/") ? steve : console;
            String text = line.startsWith("/") ? line.substring(1) : line;
            if (text.endsWith("\t"))
                out.println(String.join(" ", server.complete(sender, text.substring(0, text.length() - 1))));
            else
                server.dispatch(sender, text);
        }
        server.awaitTasks();
        System.exit(0);
    }

    /**
     * Reads plugin.yml through the loader, creates the main class, registers the declared commands
     * and enables the plugin.
     */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin(ClassLoader loader) throws Exception {
        Map<String, Object> yml;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            yml = new Yaml().load(in);
        }
        PluginDescriptionFile description = new PluginDescriptionFile(yml);
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
        Logger logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                log.add(record.getMessage());
                print("[" + record.getLevel() + "] [" + description.getName() + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        plugin.init(this, description, new File(pluginsFolder, description.getName()), logger);
        ((Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of())).forEach((name, values) ->
                commands.put(name, new PluginCommand(name, String.valueOf(values.get("usage")))));
        plugin.onEnable();
        return plugin;
    }

    /** Runs a command line without its slash; shows the usage when the executor returns false. */
    public boolean dispatch(CommandSender sender, String line) {
        String[] parts = line.split(" ");
        // Looks up the command name only; aliases declared in plugin.yml, which Bukkit registers,
        // are not known here.
        PluginCommand command = commands.get(parts[0].toLowerCase(Locale.ROOT));
        // A command with no executor set counts as unknown here, whereas Bukkit's PluginCommand
        // falls back to its owning plugin as executor.
        if (command == null || command.getExecutor() == null) {
            sender.sendMessage("Unknown command.");
            return false;
        }
        boolean done = command.getExecutor().onCommand(sender, command, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        if (!done)
            for (String usage : command.getUsage().replace("<command>", parts[0]).split("\n"))
                sender.sendMessage(usage);
        return done;
    }

    /** The completions of a command line without its slash, the last argument possibly empty. */
    public List<String> complete(CommandSender sender, String line) {
        String[] parts = line.split(" ", -1);
        PluginCommand command = commands.get(parts[0].toLowerCase(Locale.ROOT));
        // With no completer this gives an empty list, whereas Bukkit tries an executor that is a
        // TabCompleter and then falls back to online player names.
        if (command == null || command.getTabCompleter() == null)
            return List.of();
        return command.getTabCompleter().onTabComplete(sender, command, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
    }

    /** Lets a player join and fires PlayerJoinEvent to the registered listeners. */
    public void join(Player player) throws Exception {
        players.add(player);
        PlayerJoinEvent event = new PlayerJoinEvent(player);
        for (Object[] handler : handlers)
            if (((Method) handler[1]).getParameterTypes()[0].isInstance(event))
                ((Method) handler[1]).invoke(handler[0], event);
    }

    /** Waits for the async tasks started so far, at most 10 seconds each. */
    public void awaitTasks() throws InterruptedException {
        for (Thread task : tasks)
            task.join(10_000);
    }

    public void print(String line) {
        out.println(line);
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    public List<World> getWorlds() {
        return new ArrayList<>(worlds.values());
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players;
    }

    /**
     * This and the next two getters return fixed values; a real server reports its actual name,
     * version and online-mode setting.
     */
    public String getName() {
        return "Paper stand-in";
    }

    public String getVersion() {
        return "stand-in";
    }

    public boolean getOnlineMode() {
        return false;
    }

    public PluginManager getPluginManager() {
        return this;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are found and handlers run in registration order, whereas Bukkit
        // also takes non-public handler methods and calls them by priority.
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class))
                handlers.add(new Object[]{listener, method});
    }

    /** Runs the task at once, as there is no main thread that ticks. */
    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        task.run();
        return new BukkitTask() {
        };
    }

    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        // Each async task starts its own thread, kept so awaitTasks can join it, instead of
        // running on the scheduler's shared pool.
        Thread thread = new Thread(task);
        tasks.add(thread);
        thread.start();
        return new BukkitTask() {
        };
    }
}
