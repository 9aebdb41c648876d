/*
 * Clears a ban by rewriting the player's YAML file under plugins/EssentialsRec/userdata. It sets
 * "banned" to the string "false" and "reason" to a single space. Senders without
 * "EssentialsRec.unban" get no reply. There is no cast to Player, so the console can run it as
 * well. The name is checked against the folder by isInsideFolder before the file is loaded or
 * saved.
 */
package main.events;

import java.io.File;
import java.io.IOException;

import main.EssentialsRec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;

public class PlayerUnban implements CommandExecutor {

  private final EssentialsRec plugin;

  public PlayerUnban(EssentialsRec plugin){
    this.plugin = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    if(sender.hasPermission("EssentialsRec.unban")){
      if(args.length == 1){
        String playername = args[0];
        // The path is relative to the server's working directory and built straight from the typed
        // name.
        File file = new File("plugins/EssentialsRec/userdata/" + playername + ".yml");
        // The file is only rewritten, and the unban confirmed, if it resolves inside userdata and
        // already exists.
        if(isInsideFolder(new File("plugins/EssentialsRec/userdata"), file) && file.exists()){
          YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
          cfg.set("banned", "false");
          cfg.set("reason", " ");
          try{
            // A failed save is only printed; the success message below is still sent.
            cfg.save(file);
          }catch (IOException e) {
            e.printStackTrace();
          }
          sender.sendMessage(this.plugin.prefix + "§7Du hast den Spieler §b" + playername + " §7erfolgreich entbannt.");
        } else {
          sender.sendMessage(this.plugin.prefix + "§7Der Spieler §b" + playername + " §7ist nicht registriert.");
        }
      } else {
        sender.sendMessage(this.plugin.prefix + "§7Nutze /unban <name> um einen Spieler zu entbannen.");
      }
    }
    return true;
  }

  /**
   * Canonical paths resolve ".." and links, so "../x" becomes plugins/EssentialsRec/x.yml and
   * fails the prefix test. Adding the separator stops a sibling folder such as "userdata2" from
   * matching. Any I/O error counts as outside.
   */
  private static boolean isInsideFolder(File folder, File file) {
    try {
      String folderPath = folder.getCanonicalPath() + File.separator;
      return file.getCanonicalPath().startsWith(folderPath);
    } catch (IOException e) {
      return false;
    }
  }
}
