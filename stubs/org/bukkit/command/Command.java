// Stand-in of the Bukkit API for building and trying the plug-in here; not the real API.
package org.bukkit.command;

/** A plugin.yml command, run by the executor that the plug-in sets. */
public class Command {

    private final String name;
    private CommandExecutor executor;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }
}
