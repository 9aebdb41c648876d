/*
 * Sends a private message from the sender to one online player named by the first argument,
 * joining every later argument into the text. The sender is cast to Player. Both sides get a
 * formatted line showing who wrote to whom. Fewer than two arguments gives a usage line, and an
 * unknown name gives the configured "NotOnline" text.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerMsg implements CommandExecutor {

  private final EssentialsRec plugin;

  public PlayerMsg(EssentialsRec plugin){
    this.plugin = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    Player p = (Player)sender;
    // Starts as one space so the text is set off from the closing bracket; the loop adds each word
    // plus a trailing space, so args ["Bob","hi","there"] give " hi there ".
    String message = " ";

    if(args.length == 0){
      p.sendMessage(this.plugin.prefix + "§7Benutze /msg <name> <nachricht> um jemanden eine Nachricht zu senden.");
    } else if (args.length == 1){
      p.sendMessage(this.plugin.prefix + "§7Benutze /msg <name> <nachricht> um jemanden eine Nachricht zu senden.");
    } else if (args.length >= 2){
      Player target = Bukkit.getPlayer(args[0]);
      if(target != null){
        // Starts at 1 because args[0] is the recipient's name, not part of the text.
        for(int i = 1; i < args.length; ++i){
          message = message + args[i] + " ";
        }
        target.sendMessage("§7[§b" + p.getName() + "§7->§bme§7]§8" + message);
        p.sendMessage("§7[§bme§7->§b" + target.getName() + "§7]§8" + message);
      } else {
        p.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NotOnline"));
      }
    } else {
      p.sendMessage(this.plugin.prefix + "§7Benutze /msg <name> <nachricht> um jemanden eine Nachricht zu senden.");
    }
    // Returning true in every case keeps Bukkit from also printing the command's usage text.
    return true;
  }
}
