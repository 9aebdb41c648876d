/*
 * Sets a player's display name from an argument, turning '&' colour codes into formatting codes.
 * One argument renames the sender and needs "EssentialsRec.nick". Two arguments rename a named
 * online player and need "EssentialsRec.nick.others". Only the display name changes, so the
 * account name used by other commands as a key stays the same.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerNick implements CommandExecutor {

  private final EssentialsRec plugin;

  public PlayerNick(EssentialsRec plugin){
    this.plugin = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    Player p = (Player)sender;
    if(args.length == 1){
      if(p.hasPermission("EssentialsRec.nick")){
        String newname = args[0];
        // translateAlternateColorCodes replaces '&' before a valid code character with the section
        // sign, so "&aBob" becomes "§aBob"; a lone '&' is kept as typed.
        String tag = ChatColor.translateAlternateColorCodes('&', newname);
        p.setDisplayName(tag);
        p.sendMessage(this.plugin.prefix + "Du heißt nun: " + ChatColor.translateAlternateColorCodes('&',newname));
      } else {
        p.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NoPerm"));
      }
    } else if (args.length == 2){
      if(p.hasPermission("EssentialsRec.nick.others")){
        Player player = Bukkit.getPlayer(args[0]);
        if(player != null){
          String newname = args[1];
          // In this branch only the renamed player gets a confirmation; the sender hears nothing
          // on success.
          player.setDisplayName(ChatColor.translateAlternateColorCodes('&', newname));
          player.sendMessage(this.plugin.prefix + "Du heißt nun: " + ChatColor.translateAlternateColorCodes('&',newname));
        } else {
          p.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NotOnline"));
        }
      } else {
        p.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NoPerm"));
      }
    } else {
      // Reached for zero arguments or more than two.
      p.sendMessage(this.plugin.prefix + "§7Benutze /nick <name> <newname> um deinen Namen zu ändern.");
    }
    return true;
  }
}
