/*
 * Serves three commands from one executor and tells them apart by command name: day and night set
 * the time of day, and tg ends rain. All three need the EssentialsRec.weather permission and,
 * unlike the other handlers, work for any sender. Arguments are ignored. Any other command name
 * routed here does nothing but still returns true.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Weather implements CommandExecutor{
  private final EssentialsRec plugin;
    
  public Weather(EssentialsRec plugin) {
    this.plugin = plugin;
  }
  
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if (sender.hasPermission("EssentialsRec.weather"))
    {
      if (cmd.getName().equalsIgnoreCase("day")) {
        // A sender that is no player (the console, a command block) changes the main world.
        World w = sender instanceof Player ? ((Player) sender).getWorld() : Bukkit.getWorlds().get(0);
        // Time is in ticks of the 24000-tick day, and 200 is shortly after sunrise.
        w.setTime(200L);
        String wname = w.getName();
        sender.sendMessage(this.plugin.prefix + "§7Du hast in " + wname + " Tag gemacht.");
      } else if (cmd.getName().equalsIgnoreCase("night")) {
        World w = sender instanceof Player ? ((Player) sender).getWorld() : Bukkit.getWorlds().get(0);
        // 15000 ticks falls in the night part of the cycle.
        w.setTime(15000L);
        String wname = w.getName();
        sender.sendMessage(this.plugin.prefix + "§7Du hast in " + wname + " Nacht gemacht.");
      } else if (cmd.getName().equalsIgnoreCase("tg")) {
        World w = sender instanceof Player ? ((Player) sender).getWorld() : Bukkit.getWorlds().get(0);
        // Clears the storm only in that one world.
        w.setStorm(false);
        String wname = w.getName();
        sender.sendMessage(this.plugin.prefix + "§7Du hast den Regen in " + wname + " deaktiviert.");
      }
    } else {
      sender.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NoPerm"));
    }
    return true;
  }
}
