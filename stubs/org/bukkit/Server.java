// Stand-in of the Minecraft server for building and trying the plug-in here; not the real server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in of plugin.yml from the class path, as a server does, and runs console lines:
 *
 * <pre>
 * join NAME [op]         a player joins (op: an operator)
 * NAME /command args     the player types a command
 * console /command args  the console types a command
 * NAME text              the player chats
 * move NAME X Y Z        the player walks
 * damage NAME AMOUNT     the player is hurt
 * quit NAME              the player leaves
 * stop                   (or end of input) the server stops
 * </pre>
 *
 * Paths are relative to the folder it runs in; the plug-in's data folder is plugins/NAME.
 */
public class Server {

    private final PrintStream out;
    private final World world = new World("world");
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    /** The console: it holds every permission, and what it receives is printed as "[console] text". */
    private final CommandSender consoleSender = new CommandSender() {
        public void sendMessage(String message) {
            print("[console] " + message);
        }

        public boolean hasPermission(String name) {
            return true;
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    public Server(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out);
        server.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.console(line);
        }
    }

    /** Reads plugin.yml, binds its commands and aliases, creates the main class and enables it. */
    @SuppressWarnings("unchecked")
    public void load() throws Exception {
        URL description = Server.class.getClassLoader().getResource("plugin.yml");
        Map<String, Object> yml;
        try (InputStream in = description.openStream()) {
            yml = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
            Command command = new Command(entry.getKey());
            commands.put(entry.getKey().toLowerCase(), command);
            if (entry.getValue() != null && entry.getValue().get("aliases") != null) {
                for (Object alias : (List<Object>) entry.getValue().get("aliases")) {
                    commands.put(alias.toString().toLowerCase(), command);
                }
            }
        }
        // Each start loads the plug-in's classes anew in a loader of its own, as a server does;
        // only the API is shared.
        ClassLoader loader = new URLClassLoader(new URL[] {new URL(description, ".")}, Server.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> found = findLoadedClass(name);
                    if (found == null && !name.startsWith("org.bukkit.")) {
                        try {
                            found = findClass(name);
                        } catch (ClassNotFoundException e) {
                            // not the plug-in's own: the parent has it
                        }
                    }
                    return found != null ? found : super.loadClass(name, resolve);
                }
            }
        };
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File("plugins", (String) yml.get("name")), commands);
        plugin.onEnable();
        print("* enabled " + yml.get("name"));
    }

    /** Runs one console line; a fault in it is printed and the server goes on. */
    public void console(String line) {
        String[] words = line.trim().split(" +");
        // what follows the name: a command with its slash, or a chat message
        String typed = line.trim().substring(words[0].length()).trim();
        try {
            if (words[0].isEmpty()) {
                return;
            } else if (words[0].equals("join")) {
                Player player = new Player(words[1], words.length > 2 && words[2].equals("op"), new Location(world, 0, 64, 0));
                players.put(words[1].toLowerCase(), player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
            } else if (words[0].equals("move")) {
                Player player = online(words[1]);
                pluginManager.callEvent(new PlayerMoveEvent(player));
                player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
            } else if (words[0].equals("damage")) {
                Player player = online(words[1]);
                EntityDamageEvent event = new EntityDamageEvent(player);
                pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    player.setHealth(Math.max(0, player.getHealth() - Double.parseDouble(words[2])));
                }
            } else if (words[0].equals("quit")) {
                quit(online(words[1]));
            } else if (words.length > 1 && words[1].startsWith("/")) {
                CommandSender sender = words[0].equals("console") ? consoleSender : online(words[0]);
                if (sender instanceof Player) {
                    pluginManager.callEvent(new PlayerCommandPreprocessEvent((Player) sender, typed));
                }
                String label = words[1].substring(1);
                Command command = commands.get(label.toLowerCase());
                if (command == null) {
                    sender.sendMessage("Unknown command. Type \"/help\" for help.");
                } else {
                    command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
                }
            } else {
                Player player = online(words[0]);
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, typed);
                pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    String chat = String.format(event.getFormat(), player.getDisplayName(), event.getMessage());
                    for (Player recipient : getOnlinePlayers()) {
                        recipient.sendMessage(chat);
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private Player online(String name) {
        Player player = getPlayerExact(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    /** Prints a line to the console. */
    public void print(String line) {
        out.println(line);
    }

    public void quit(Player player) {
        players.values().remove(player);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Collection<Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    /** The online player of this name, ignoring case, else the first whose name starts with it. */
    public Player getPlayer(String name) {
        Player player = getPlayerExact(name);
        if (player != null) {
            return player;
        }
        for (Player online : players.values()) {
            if (online.getName().toLowerCase().startsWith(name.toLowerCase())) {
                return online;
            }
        }
        return null;
    }

    public Player getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }

    public List<World> getWorlds() {
        return Collections.singletonList(world);
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    public void broadcastMessage(String message) {
        for (Player player : getOnlinePlayers()) {
            player.sendMessage(message);
        }
        consoleSender.sendMessage(message);
    }
}
