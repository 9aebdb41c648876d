/*
 * Shows the server rules to the sender, which is cast to Player. It reads the seven keys Rule1 to
 * Rule7 from Configs.rulescfg and prints them between a header and a footer. Any argument gives
 * the usage hint instead.
 */
package main.events;

import main.Configs;
import main.EssentialsRec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ServerRules implements CommandExecutor {

  private final EssentialsRec plugin;

  public ServerRules(EssentialsRec plugin){
    this.plugin = plugin;
  }

  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    Player p = (Player)sender;
    if(args.length == 0){
      p.sendMessage("§8================ §cRegeln §8================");
      // Keys are read by fixed name, so rules stored beyond Rule7 in the config are never shown.
      p.sendMessage(Configs.rulescfg.getString("Rule1"));
      p.sendMessage(Configs.rulescfg.getString("Rule2"));
      p.sendMessage(Configs.rulescfg.getString("Rule3"));
      p.sendMessage(Configs.rulescfg.getString("Rule4"));
      p.sendMessage(Configs.rulescfg.getString("Rule5"));
      p.sendMessage(Configs.rulescfg.getString("Rule6"));
      p.sendMessage(Configs.rulescfg.getString("Rule7"));
      // The page marker is fixed at 1/1; there is no paging.
      p.sendMessage("§8================ §c1/1 §8================");
    } else {
      p.sendMessage(this.plugin.prefix + "§7Benutze /rules um die Regeln einzusehen.");
    }
    return true;
  }
}
