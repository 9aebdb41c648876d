/*
 * Changes a game mode and records it under "gamemode" in the player's userdata YAML file. "0" to
 * "3" map to SURVIVAL, CREATIVE, ADVENTURE and SPECTATOR. The caller needs
 * "EssentialsRec.gamemode". A mode is changed only if the affected player's file already exists;
 * otherwise a "not registered" message is sent. The self form needs a Player sender. The
 * two-argument form takes the mode first and the target name second, and works from the console.
 */
package main.events;

import java.io.File;
import java.io.IOException;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetGameMode implements CommandExecutor {

  private final EssentialsRec plugin;

  public SetGameMode(EssentialsRec plugin){
    this.plugin = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {


    if(sender.hasPermission("EssentialsRec.gamemode")){
      // One argument sets the caller's own mode, so the console gets the usage line for it. Two
      // arguments take the mode first and the target name second.
      if(args.length == 0){
        sender.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("UseGM"));
      } else if (args.length == 1 && sender instanceof Player){
        // The file is named after the sender's account name, in the same folder /unban rewrites.
        File file = new File("plugins/EssentialsRec/userdata/" + sender.getName() + ".yml");
        if(file.exists()){
          // The whole file is loaded first so the save below writes back its other keys unchanged.
          YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
          if(args[0].equalsIgnoreCase("0")){
            ((Player) sender).setGameMode(GameMode.SURVIVAL);
            // Reads the mode back after setting it, so the message shows the enum name, for
            // example "CREATIVE".
            sender.sendMessage(this.plugin.prefix + "§7Dein Spielmodus wurde geändert: " + ((Player) sender).getGameMode());
            cfg.set("gamemode", "SURVIVAL");
          } else if(args[0].equalsIgnoreCase("1")){
            ((Player) sender).setGameMode(GameMode.CREATIVE);
            sender.sendMessage(this.plugin.prefix + "§7Dein Spielmodus wurde geändert: " + ((Player) sender).getGameMode());
            cfg.set("gamemode", "CREATIVE");
          } else if(args[0].equalsIgnoreCase("2")){
            ((Player) sender).setGameMode(GameMode.ADVENTURE);
            sender.sendMessage(this.plugin.prefix + "§7Dein Spielmodus wurde geändert: " + ((Player) sender).getGameMode());
            cfg.set("gamemode", "ADVENTURE");
          } else if(args[0].equalsIgnoreCase("3")){
            ((Player) sender).setGameMode(GameMode.SPECTATOR);
            sender.sendMessage(this.plugin.prefix + "§7Dein Spielmodus wurde geändert: " + ((Player) sender).getGameMode());
            cfg.set("gamemode", "SPECTATOR");
          } else {
            // An unknown number leaves the mode and the stored value unchanged; the save below
            // still runs.
            sender.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("UseGM"));
          }
          try{
            // The save follows every branch; if it fails the error is only printed and the mode
            // already set stays in place.
            cfg.save(file);
          }catch (IOException e) {
            e.printStackTrace();
          }
        } else {
          sender.sendMessage(this.plugin.prefix + "§7Du bist nicht registriert. Melde dich beim Serverbesitzer oder Reconnecte.");
        }
      } else if (args.length == 2){
        // The file below is named from the resolved player's getName(), not from the typed text.
        Player target = Bukkit.getServer().getPlayer(args[1]);
        if(target == null){
          sender.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NotOnline"));
          return true;
        }
        // Unlike the self form, success here notifies only the target, not the sender.
        File file = new File("plugins/EssentialsRec/userdata/" + target.getName() + ".yml");
        if(file.exists()){
          YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
          if(target.isOnline()){
            if(args[0].equalsIgnoreCase("0")){
              target.setGameMode(GameMode.SURVIVAL);
              target.sendMessage(this.plugin.prefix + "§7Dein Spielmodus wurde geändert: " + target.getGameMode());
              cfg.set("gamemode", "SURVIVAL");
            } else if(args[0].equalsIgnoreCase("1")){
              target.setGameMode(GameMode.CREATIVE);
              target.sendMessage(this.plugin.prefix + "§7Dein Spielmodus wurde geändert: " + target.getGameMode());
              cfg.set("gamemode", "CREATIVE");
            } else if(args[0].equalsIgnoreCase("2")){
              target.setGameMode(GameMode.ADVENTURE);
              target.sendMessage(this.plugin.prefix + "§7Dein Spielmodus wurde geändert: " + target.getGameMode());
              cfg.set("gamemode", "ADVENTURE");
            } else if(args[0].equalsIgnoreCase("3")){
              target.setGameMode(GameMode.SPECTATOR);
              target.sendMessage(this.plugin.prefix + "§7Dein Spielmodus wurde geändert: " + target.getGameMode());
              cfg.set("gamemode", "SPECTATOR");
            } else {
              // A bad mode number is reported to the sender only; the target is not told.
              sender.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("UseGM"));
            }
          } else {
            sender.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NotOnline"));
          }
          try{
            cfg.save(file);
          }catch (IOException e) {
            e.printStackTrace();
          }
        } else {
          // Both the target and the sender are told that the file is missing.
          target.sendMessage(this.plugin.prefix + "§7Du bist nicht registriert. Melde dich beim Serverbesitzer oder Reconnecte.");
          sender.sendMessage(this.plugin.prefix + "§7Der Spieler §b" + target.getName() + " §7ist nicht registriert.");
        }
      } else {
        // Covers the console sending one argument and any call with three or more arguments.
        sender.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("UseGM"));
      }
    } else {
      // Without the permission no argument is looked at.
      sender.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NoPerm"));
    }
    return true;
  }
}
