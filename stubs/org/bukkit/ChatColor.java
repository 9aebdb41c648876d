// Stand-in of the Bukkit API for building and trying the plug-in here; not the real API.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

    /** The given character before a colour (0-9, a-f) or format (k-o, r) code becomes §. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
