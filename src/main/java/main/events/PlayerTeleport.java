/*
 * Teleports players under the "EssentialsRec.tp" permission and chooses the form by argument
 * count. One name moves the sender to that player, and two names move the first player to the
 * second. Three numbers move the sender within its own world, and a name plus three numbers moves
 * that player within its world. Coordinate forms refuse x or z beyond ±30,000,000, and any parse
 * failure gets the usage line. Each form reports to the sender, and the two-name and four-argument
 * forms also tell the players who were moved.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerTeleport implements CommandExecutor {

  private final EssentialsRec plugin;

  public PlayerTeleport(EssentialsRec plugin){
    this.plugin = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

    Player p = (Player)sender;

    if(p.hasPermission("EssentialsRec.tp")){
      if(args.length == 0){
        p.sendMessage(this.plugin.prefix + "§7Benutze /tp <name> <name> | <x> <y> <z> um dich zu teleportieren.");
      } else if (args.length == 1){
        Player target = Bukkit.getPlayer(args[0]);
        if(target != null){
          // Uses the target's full location, so the sender also takes on its world and facing.
          p.teleport(target.getLocation());
          p.sendMessage(this.plugin.prefix + "§7Du wurdest zu §b" + target.getName() + " §7teleportiert.");
        } else {
          p.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NotOnline"));
        }
      } else if (args.length == 2){
        Player oneplayer = Bukkit.getPlayer(args[0]);
        Player secplayer = Bukkit.getPlayer(args[1]);
        // Both names must resolve; if either is offline nobody moves and only "NotOnline" is sent.
        if(oneplayer != null && secplayer != null){
          oneplayer.teleport(secplayer.getLocation());
          p.sendMessage(this.plugin.prefix + "§7Der Spieler §b" + oneplayer.getName() + " §7wurde zu dem Spieler §b" + secplayer.getName() + " §7teleportiert.");
          oneplayer.sendMessage(this.plugin.prefix + "§7Du wurdest von §b" + p.getName() + " §7zu dem Spieler §b" + secplayer.getName() + " §7teleportiert.");
          secplayer.sendMessage(this.plugin.prefix + "§7Der Spieler §b" + oneplayer.getName() + " §7wurde von §b" + p.getName() + " §7zu dir teleportiert.");
        } else {
          p.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NotOnline"));
        }
      } else if (args.length == 3){
        try {
          // Float.valueOf throws NumberFormatException on non-numeric text, which the catch below
          // turns into the usage line; "/tp 100 64 -200" parses to 100.0, 64.0, -200.0.
          Float x = Float.valueOf(args[0]);
          Float y = Float.valueOf(args[1]);
          Float z = Float.valueOf(args[2]);
          // x and z must stay inside the world border
          if (x > 30000000.0F || z > 30000000.0F || x < -30000000.0F || z < -30000000.0F) {
              // Only x and z are bounded here; y is passed through as given.
              p.sendMessage(this.plugin.prefix + "§7Du hast den Weltrand erreicht.");
              p.sendMessage(this.plugin.prefix + "§7Benutze /tp <name> <name> | <x> <y> <z> um dich zu teleportieren.");
          } else {
              // The sender's current world is kept, and this Location constructor sets yaw and
              // pitch to 0, so the player's facing resets.
              p.teleport(new Location(p.getWorld(), x, y, z));
              p.sendMessage(this.plugin.prefix + "§7Du wurdest zu §b" + x + " " + y + " " + z + " §7teleportiert.");
          }
        } catch (Exception e) {
          p.sendMessage(this.plugin.prefix + "§7Benutze /tp <name> <name> | <x> <y> <z> um dich zu teleportieren.");
        }
      } else if(args.length == 4){
        // The name is resolved before the numbers, so an unknown name reports "NotOnline" even
        // when the coordinates are also invalid.
        Player target = Bukkit.getPlayer(args[0]);
        if(target != null){
          try {
            Float x = Float.valueOf(args[1]);
            Float y = Float.valueOf(args[2]);
            Float z = Float.valueOf(args[3]);
            if ((x > 30000000.0F) || (z > 30000000.0F) || (x < -30000000.0F) || (z < -30000000.0F)) {
              p.sendMessage(this.plugin.prefix + "§7Du hast den Weltrand erreicht.");
              p.sendMessage(this.plugin.prefix + "§7Benutze /tp <name> <name> | <x> <y> <z> um dich zu teleportieren.");
            } else {
              // Uses the target's world, not the sender's, so a player in another world stays
              // there.
              target.teleport(new Location(target.getWorld(), x, y, z));
              p.sendMessage(this.plugin.prefix + "§7Der Spieler §b" + target.getName() + " §7wurde zu §b" + x + " " + y + " " + z + " §7teleportiert.");
              target.sendMessage(this.plugin.prefix + "§7Du wurdest von §b" + p.getName() + " §7zu §b" + x + " " + y + " " + z + " §7teleportiert.");
            }
          } catch (Exception e) {
            p.sendMessage(this.plugin.prefix + "§7Benutze /tp <name> <name> | <x> <y> <z> um dich zu teleportieren.");
          }
        } else {
          p.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NotOnline"));
        }
      } else {
        // Reached for more than four arguments.
        p.sendMessage(this.plugin.prefix + "§7Benutze /tp <name> <name> | <x> <y> <z> um dich zu teleportieren.");
      }
    } else {
      // Without the permission no form is tried.
      p.sendMessage(this.plugin.prefix + Configs.messagescfg.getString("NoPerm"));
    }
    return true;
  }
}
