package main;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The plugin's files, relative to the server's working directory like the userdata folder. The
 * messages and rules configs are loaded once, when the class loads.
 */
public class Configs {

	public static final File cfg = new File("plugins/EssentialsRec/config.yml");
	public static final File messages = new File("plugins/EssentialsRec/messages.yml");
	public static final YamlConfiguration messagescfg = YamlConfiguration.loadConfiguration(messages);
	public static final File rules = new File("plugins/EssentialsRec/rules.yml");
	public static final YamlConfiguration rulescfg = YamlConfiguration.loadConfiguration(rules);
}
