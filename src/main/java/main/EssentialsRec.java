/*
 * Boots the plugin. onEnable registers seven event listeners, ensures the userdata folder exists,
 * and binds each command name to a new executor that receives this plugin. It then writes the
 * default config, messages and rules files and prints a banner to standard output. The executors
 * shown read the public prefix field and use the static name lists as shared in-memory state, so
 * god and AFK marks are lost on restart. Nothing in this class saves them.
 */
package main;

import java.io.File;
import java.util.ArrayList;

import main.events.BroadCast;
import main.events.ClearInventory;
import main.events.Enderchest;
import main.events.GodMode;
import main.events.Helpop;
import main.events.ItemGive;
import main.events.KitManager;
import main.events.ListOnlinePlayer;
import main.events.LookInventory;
import main.events.PlayerAfk;
import main.events.PlayerBan;
import main.events.PlayerBurn;
import main.events.PlayerChat;
import main.events.PlayerDamage;
import main.events.PlayerHeal;
import main.events.PlayerHome;
import main.events.PlayerJoin;
import main.events.PlayerKick;
import main.events.PlayerKill;
import main.events.PlayerMove;
import main.events.PlayerMsg;
import main.events.PlayerMute;
import main.events.PlayerNick;
import main.events.PlayerTeleport;
import main.events.PlayerUnban;
import main.events.ServerRules;
import main.events.SetGameMode;
import main.events.SetSpawn;
import main.events.SetTree;
import main.events.SocialSpy;
import main.events.Spawn;
import main.events.SpyListener;
import main.events.ToggleChat;
import main.events.Weather;
import main.events.Workbench;
import main.listener.Messages;
import main.listener.Rules;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class EssentialsRec extends JavaPlugin {
    
	/**
	 * Read when the plugin object is constructed, and read again in onEnable once
	 * Messages.loadMessages() has written the defaults on a first start.
	 */
	public String prefix = Configs.messagescfg.getString("Prefix");
	public Boolean setname = true;
	
	/**
	 * Names from Player.getName of players who toggled god mode through GodMode. The list is
	 * static, so every instance shares it.
	 */
	public static final ArrayList<String> godplayers = new ArrayList<>();
	public static final ArrayList<String> mutedplayers = new ArrayList<>();
	/**
	 * Names of players marked away by PlayerAfk. The same name is added and removed on alternate
	 * calls.
	 */
	public static final ArrayList<String> afkplayers = new ArrayList<>();
	public static final ArrayList<String> socialadmin = new ArrayList<>();	
	
	public void onEnable() {
		  //EVENT REGISTER
          PluginManager pm = Bukkit.getPluginManager();
          // Messages and Rules are registered here as listeners, and their static loaders are
          // called further down.
          pm.registerEvents(new Messages(), this);
          pm.registerEvents(new Rules(), this);
          pm.registerEvents(new PlayerDamage(), this);
          pm.registerEvents(new PlayerChat(this), this);
          pm.registerEvents(new PlayerMove(this), this);
          pm.registerEvents(new SpyListener(), this);
          pm.registerEvents(new PlayerJoin(), this);
          
          // Runs on each enable and does nothing when the folder is already there.
          checkUserData();
          
          //COMMANDS
          getCommand("heal").setExecutor(new PlayerHeal(this));
          // Like heal above, each name must be declared in the plugin description. Otherwise
          // getCommand returns null, setExecutor throws, and the rest of onEnable never runs.
          getCommand("spawn").setExecutor(new Spawn(this));
          getCommand("setspawn").setExecutor(new SetSpawn(this));
          getCommand("gamemode").setExecutor(new SetGameMode(this));
          // day, night and tg each get a separate Weather instance. The only hint of which one was
          // typed is the Command and label passed to onCommand.
          getCommand("day").setExecutor(new Weather(this));
          getCommand("night").setExecutor(new Weather(this));
          getCommand("tg").setExecutor(new Weather(this));
          getCommand("kick").setExecutor(new PlayerKick(this));
          getCommand("kickall").setExecutor(new PlayerKick(this));
          getCommand("rules").setExecutor(new ServerRules(this));
          getCommand("invsee").setExecutor(new LookInventory(this));
          getCommand("broadcast").setExecutor(new BroadCast(this));
          getCommand("god").setExecutor(new GodMode(this));
          getCommand("mute").setExecutor(new PlayerMute(this));
          getCommand("clearinventory").setExecutor(new ClearInventory(this));
          getCommand("afk").setExecutor(new PlayerAfk(this));
          getCommand("kill").setExecutor(new PlayerKill(this));
          getCommand("teleport").setExecutor(new PlayerTeleport(this));
          getCommand("msg").setExecutor(new PlayerMsg(this));
          getCommand("socialspy").setExecutor(new SocialSpy(this));
          getCommand("tgchat").setExecutor(new ToggleChat(this));
          getCommand("nick").setExecutor(new PlayerNick(this));
          getCommand("give").setExecutor(new ItemGive(this));
          getCommand("kit").setExecutor(new KitManager(this));
          getCommand("ban").setExecutor(new PlayerBan(this));
          getCommand("unban").setExecutor(new PlayerUnban(this));
          getCommand("workbench").setExecutor(new Workbench(this));
          getCommand("enderchest").setExecutor(new Enderchest(this));
          getCommand("helpop").setExecutor(new Helpop(this));
          getCommand("list").setExecutor(new ListOnlinePlayer(this));
          getCommand("burn").setExecutor(new PlayerBurn(this));
          getCommand("tree").setExecutor(new SetTree(this));
          // home, delhome and sethome likewise share the PlayerHome class, with one instance each.
          getCommand("home").setExecutor(new PlayerHome(this));
          getCommand("delhome").setExecutor(new PlayerHome(this));
          getCommand("sethome").setExecutor(new PlayerHome(this));
          
          //Config File
          loadConfig();
    
          //Messages File
          Messages.loadMessages();
          // Executors keep a reference to this plugin rather than a copy of the string, so they
          // see this reloaded value.
          prefix = Configs.messagescfg.getString("Prefix");
          
          //Rules File
          Rules.loadRules();
         
          
          System.out.println("[EssentialsRecovered] developed by devteam.example");
          System.out.println("[EssentialsRecovered] minecraft server hosted by devteam.example");
          System.out.println("[EssentialsRecovered] plugin by devteam");
          System.out.println("[EssentialsRecovered] All Rights Reserved");
          System.out.println("[EssentialsRecovered] Featured by devteam");
          System.out.println("[EssentialsRecovered] activated");     
	}
	
	//Creates the userdata folder if missing
	public void checkUserData() {
		// A relative path, resolved against the server's working directory rather than the plugin
		// data folder. mkdirs also creates plugins/EssentialsRec on a first start.
		File file = new File("plugins/EssentialsRec/userdata");

			// mkdirs also creates missing parent folders. Its boolean result is not checked.
			if (!file.isDirectory()) {
				file.mkdirs();
			}
		}
	
	/**
	 * Writes the bundled default config only when the file behind Configs.cfg is absent.
	 * KitManager uses the same existence check to decide whether kits are offered.
	 */
	public void loadConfig() {
    	if(!Configs.cfg.exists()) {
    		this.saveDefaultConfig();	
    	}
    }
	
}
