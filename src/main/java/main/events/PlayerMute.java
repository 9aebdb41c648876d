/*
 * Toggles whether an online player is muted by adding or removing their name in the shared static
 * collection EssentialsRec.mutedplayers. The caller needs "EssentialsRec.mute" and exactly one
 * argument. Both the caller and the target are told the result, and each message uses display
 * names. Running the command twice on the same player restores the first state.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerMute implements CommandExecutor {

  private final EssentialsRec plugin;

  public PlayerMute(EssentialsRec plugin){
    this.plugin = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    Player p = (Player)sender;

    if(p.hasPermission("EssentialsRec.mute")){
      if(args.length != 1){
        p.sendMessage(this.plugin.prefix + "§7Benutze /mute <name> um einen Spieler zu muten.");
      } else if(args.length == 1){
        Player target = Bukkit.getPlayer(args[0]);
        if(target != null){
          // toggles the mute state
          if(!EssentialsRec.mutedplayers.contains(target.getName())){
            // The entry is keyed by the account name, not the display name, so a nickname set with
            // /nick does not change or bypass it.
            EssentialsRec.mutedplayers.add(target.getName());
            p.sendMessage(this.plugin.prefix + "§7Du hast §b" + target.getDisplayName() + " §7erfolgreich gemutet.");
            target.sendMessage(this.plugin.prefix + "§7Du wurdest von §b" + p.getDisplayName() + " §7gemutet.");
          } else {
            EssentialsRec.mutedplayers.remove(target.getName());
            p.sendMessage(this.plugin.prefix + "§7Du hast §b" + target.getDisplayName() + " §7erfolgreich entmutet.");
            target.sendMessage(this.plugin.prefix + "§7Du wurdest von §b" + p.getDisplayName() + " §7entmutet.");
          }
        } else {
          p.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NotOnline"));
        }
      }
    } else {
      // Without the permission nothing is checked or changed; only the configured "NoPerm" text is
      // sent.
      p.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NoPerm"));
    }
    return true;
  }
}
