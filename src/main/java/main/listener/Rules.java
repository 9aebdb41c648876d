/*
 * Seeds seven placeholder rules, Rule1 to Rule7, into Configs.rulescfg and saves them to
 * Configs.rules only when that file does not exist yet. An existing file is never overwritten.
 */
package main.listener;

import main.Configs;

import org.bukkit.event.Listener;

public class Rules implements Listener{

	public static void loadRules() {
		
		if(!(Configs.rules.exists())) {
	
					Configs.rulescfg.set("Rule1", "§8Test Regel 1");
					Configs.rulescfg.set("Rule2", "§8Test Regel 2");
					Configs.rulescfg.set("Rule3", "§8Test Regel 3");
					Configs.rulescfg.set("Rule4", "§8Test Regel 4");
					Configs.rulescfg.set("Rule5", "§8Test Regel 5");
					Configs.rulescfg.set("Rule6", "§8Test Regel 6");
					Configs.rulescfg.set("Rule7", "§8Test Regel 7");
					
					try {
						Configs.rulescfg.save(Configs.rules);
					}catch(Exception e) {
						e.printStackTrace();
					}
					
				}
	}
}
