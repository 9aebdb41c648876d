/*
 * Drives the plug-in end to end through the org.bukkit Server. Each test deletes the plugins
 * folder, builds a new Server that prints into the console buffer and loads the plug-in, then
 * feeds console lines through run and checks the returned text with has, lacks or a regex. Players
 * who joined in an earlier run call of the same test stay online, and files the plug-in wrote are
 * read back with read. Checks are on printed text only, so expected strings may be parts of lines.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test starts the stand-in server on an empty folder, as a first start: it loads the plug-in
 * from plugin.yml and enables it, then runs console lines (joins, commands, chat, moves, damage)
 * and checks what they printed.
 */
class EssentialsRecTest {

    /**
     * The prefix the plug-in puts before most replies; startWritesTheFiles shows it is the Prefix
     * value written to messages.yml.
     */
    static final String P = "§7[§3ERec§7] ";
    /**
     * NO_PERM and NOT_ONLINE are the replies for a missing permission and an unknown name; most
     * commands put P before them, while /kick, /kickall and /ban send them bare.
     */
    static final String NO_PERM = "§7[§4!§7] §c>>> §eDu hast keine Berechtigung!";
    static final String NOT_ONLINE = "§cDer gewählte User exisitiert nicht oder ist nicht Online.";

    /**
     * Receives everything the server prints; run clears it first, so each run returns only the
     * output of its own lines.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private Server server;

    @BeforeEach
    void startOnAnEmptyFolder() throws Exception {
        // Reverse path order puts every file ahead of its folder, since a child path sorts after
        // its parent, so each folder is already empty when its delete runs; the clean folder makes
        // each load a first start that writes the default files.
        if (Files.exists(Paths.get("plugins"))) {
            try (Stream<Path> files = Files.walk(Paths.get("plugins"))) {
                files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
            }
        }
        // Autoflush and UTF-8 let run decode § and umlauts back intact; the Server constructor
        // also makes itself the server Bukkit's static methods answer for, replacing the previous
        // test's.
        server = new Server(new PrintStream(console, true, "UTF-8"));
        server.load();
    }

    /**
     * Lines run in order against the same server; a line that throws only has its stack trace
     * printed by Server.console, so a failure shows up as missing or extra text rather than as an
     * exception here.
     */
    private String run(String... lines) throws IOException {
        console.reset();
        for (String line : lines) {
            server.console(line);
        }
        return console.toString("UTF-8");
    }

    /**
     * Paths are relative to the working directory, as in Configs, so this reads the files the
     * plug-in wrote.
     */
    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get("plugins/EssentialsRec", file)), StandardCharsets.UTF_8);
    }

    /**
     * Substring checks, so an expected piece may be part of a line, such as a reply cut off after
     * its first word; the failure message shows the whole output.
     */
    private static void has(String out, String... expected) {
        for (String line : expected) {
            assertTrue(out.contains(line), "no <" + line + "> in:\n" + out);
        }
    }

    private static void lacks(String out, String unexpected) {
        assertFalse(out.contains(unexpected), "<" + unexpected + "> in:\n" + out);
    }

    @Test
    void startWritesTheFiles() throws IOException {
        // userdata is expected right after the first start, before anyone joins.
        for (String file : new String[] {"config.yml", "messages.yml", "rules.yml", "userdata"}) {
            assertTrue(new File("plugins/EssentialsRec", file).exists(), file);
        }
        // The prefix ends in a space, so YAML writes it single-quoted.
        has(read("messages.yml"), "Prefix: '" + P + "'");
    }

    @Test
    void firstJoinOnAFirstStartWritesUserdata() throws IOException {
        String out = run("join Alex op", "join Steve", "Alex /home");
        // An operator's new file gets CREATIVE and flying on, a non-operator's SURVIVAL and flying
        // off; banned and fly are stored as quoted strings, not booleans.
        has(read("userdata/Alex.yml"), "loggedname: Alex", "money: 128.0", "banned: 'false'", "gamemode: CREATIVE", "fly: 'true'");
        has(read("userdata/Steve.yml"), "gamemode: SURVIVAL", "fly: 'false'");
        has(out, "* Alex flying true", "* Steve flying false", "[Alex] " + P + "§7Du hast keine Homes");
    }

    @Test
    void chatShowsTheNameAndColoursForOpsOnly() throws IOException {
        // Only the operator's &c turns into §c; Steve's &chi reaches Alex unchanged, and both
        // lines put §f between the name and the text.
        has(run("join Alex op", "join Steve", "Alex &chi", "Steve &chi"),
                "[Steve] Alex: §f§chi", "[Alex] Steve: §f&chi");
    }

    @Test
    void tgchatDropsTheNamesFromChat() throws IOException {
        // The first /tgchat makes Alex's hi arrive bare, the second brings the "name:" format
        // back.
        String out = run("join Alex op", "Alex /tgchat", "Alex hi", "Alex /tgchat", "Alex ho");
        has(out, "[Alex] hi", "[Alex] Alex: §fho");
    }

    @Test
    void muteBlocksANonOpsChatButNotAnOps() throws IOException {
        // Steve is muted so his hi reaches nobody; Alex mutes himself too, yet as an operator
        // still chats.
        String out = run("join Alex op", "join Steve", "Alex /mute Steve", "Steve hi", "Alex /mute Alex", "Alex ho");
        has(out, "[Steve] " + P + "§7Du wurdest von §bAlex §7gemutet.", "[Steve] " + P + "§cDu wurdest gemutet!", "[Steve] Alex: §fho");
        lacks(out, "Steve: §fhi");
        // A second /mute on Steve lifts it, so his next line is delivered.
        has(run("Alex /mute Steve", "Steve again"), "[Alex] Steve: §fagain");
    }

    @Test
    void afkIsEndedByMovingOrChatting() throws IOException {
        String away = P + "§7Der Spieler §bAlex §7ist nun abwesend.";
        String back = P + "§7Der Spieler §bAlex §7ist wieder zurück.";
        // Each run holds one step; the away and back notices reach the other player, Steve.
        has(run("join Alex op", "join Steve", "Alex /afk"), "[Steve] " + away);
        has(run("move Alex 1 64 1"), "[Steve] " + back);
        has(run("Alex /afk", "Alex hi"), "[Steve] " + back);
        // Return is announced once: chatting again afterwards prints no second notice.
        lacks(run("Alex ho"), back);
    }

    @Test
    void healFillsHealthAndFood() throws IOException {
        // Steve drops from 20 to 15 health, then the heal sets health 20.0 and food 20 and tells
        // him.
        has(run("join Alex op", "join Steve", "damage Steve 5", "Alex /heal Steve"),
                "* Steve health 20.0", "* Steve food 20", "[Steve] " + P + "§bDu wurdest erfolgreich geheilt.");
        // With no name the sender heals themself.
        has(run("Alex /heal"), "* Alex health 20.0", "[Alex] " + P + "§bDu wurdest erfolgreich geheilt.");
    }

    @Test
    void setSpawnStoresTheLocation() throws IOException {
        // The spawn is the sender's current location, here 5 70 -5 in world.
        has(run("join Alex op", "move Alex 5 70 -5", "Alex /setspawn"), P + "§3Der Spawn wurde erfolgreich neu gesetzt.");
        // Saving the spawn keeps the Kits section of the default config.yml.
        has(read("config.yml"), "x: 5.0", "y: 70.0", "z: -5.0", "world: world", "Kits: Starter");
    }

    @Test
    void spawnTeleportsOnceOneIsSet() throws IOException {
        // Before any /setspawn there is nothing to teleport to.
        has(run("join Alex op", "Alex /spawn"), P + "§7Es wurde noch kein Spawn gesetzt.");
        // The newline pins the order: the move to 5 70 -5 is printed first, then the confirmation,
        // even though Alex was moved back to 0 64 0 before.
        has(run("move Alex 5 70 -5", "Alex /setspawn", "move Alex 0 64 0", "Alex /spawn"),
                "* Alex at world 5.0 70.0 -5.0\n[Alex] " + P + "§3Du wurdest zum Spawn teleportiert.");
    }

    @Test
    void gamemodeSetsAndStoresTheMode() throws IOException {
        // The number picks the mode, 3 SPECTATOR and 2 ADVENTURE; with a name the target changes,
        // without one the sender.
        has(run("join Alex op", "join Steve", "Alex /gamemode 3 Steve", "Alex /gamemode 2"),
                "* Steve game mode SPECTATOR", "* Alex game mode ADVENTURE");
        // The new mode is also written to each player's userdata.
        has(read("userdata/Steve.yml"), "gamemode: SPECTATOR");
        has(read("userdata/Alex.yml"), "gamemode: ADVENTURE");
        // A number outside 0 to 3 gets the usage line.
        has(run("Alex /gamemode 9"), P + "§3Benutze §8/gamemode <0|1|2|3> <name>");
        // The console may set another player's mode but gets the usage line without a name.
        has(run("console /gamemode 0 Steve", "console /gamemode 0"), "* Steve game mode SURVIVAL", "[console] " + P + "§3Benutze");
    }

    @Test
    void dayNightAndClearWeather() throws IOException {
        // /day sets time 200, /night 15000 and /tg ends the storm in world.
        has(run("join Alex op", "Alex /day", "Alex /night", "Alex /tg"),
                "* world time 200", "* world time 15000", "* world storm false");
        // The console can change the time too, and the reply names world.
        has(run("console /night"), "* world time 15000", "[console] " + P + "§7Du hast in world Nacht gemacht.");
    }

    @Test
    void kickTakesTheConfiguredMessageOrTheReason() throws IOException {
        String out = run("join Alex op", "join Steve", "join Bob", "Alex /kick Steve", "Alex /kick Bob spam links", "Alex /list");
        // Without a reason the configured kick text is used; a reason comes out padded, "spam
        // links" as " spam links ", with a space on either side.
        has(out, "* Steve kicked: §cDu wurdest vom Server gekickt!", "* Bob kicked:  spam links ",
                "[Alex] §cDer Spieler §8Bob §cwurde von §8Alex §cgekickt! Grund: §8 spam links ");
        // The kicked Steve no longer appears in the player list.
        lacks(out, "[Alex] Steve\n");
        // The console kicks as CONSOLE; with no reason the notice runs the configured kick text
        // straight after Grund:§8.
        has(run("join Steve", "console /kick Steve"), "[Alex] §cDer Spieler §8Steve §cwurde von §8CONSOLE §cgekickt! Grund:§8§cDu");
    }

    @Test
    void kickallSparesOps() throws IOException {
        String out = run("join Alex op", "join Steve", "join Ops op", "Alex /kickall");
        // Non-operators get a fixed English text.
        has(out, "* Steve kicked: You were kicked from the Server.");
        // Operators stay, the sender Alex among them.
        lacks(out, "* Ops kicked");
        lacks(out, "* Alex kicked");
    }

    @Test
    void rulesPrintsTheSevenRules() throws IOException {
        String out = run("join Steve", "Steve /rules");
        // rules.yml is written with seven lines, Test Regel 1 to 7, each sent as its own chat
        // line.
        for (int rule = 1; rule <= 7; rule++) {
            has(out, "[Steve] §8Test Regel " + rule);
        }
    }

    @Test
    void invseeOpensTheTargetsInventory() throws IOException {
        // /give 1 5 Steve puts 5 of item 1 into Steve's inventory, so the opened view lists [5 x
        // 1].
        has(run("join Alex op", "join Steve", "Alex /give 1 5 Steve", "Alex /invsee Steve"), "* Alex opens Steve inventory [5 x 1]");
        // An unknown name gets NotOnline, and Steve, joined without op, gets NoPerm.
        has(run("Alex /invsee Nobody"), "[Alex] " + P + NOT_ONLINE);
        has(run("Steve /invsee Alex"), "[Steve] " + P + NO_PERM);
    }

    @Test
    void broadcastReachesEveryone() throws IOException {
        // A broadcast reaches every online player and the console, each word followed by a space.
        has(run("join Alex op", "join Steve", "Alex /bc hi all"), "[Steve] §8[§cBroadcast§8]§7 hi all ", "[console] §8[§cBroadcast§8]§7 hi all ");
        has(run("console /bc server"), "[Steve] §8[§cBroadcast§8]§7 server ");
    }

    @Test
    void godModeStopsDamage() throws IOException {
        run("join Alex op");
        // With god mode off, 4 damage takes Alex from 20 to 16.0.
        has(run("damage Alex 4"), "* Alex health 16.0");
        // While god mode is on the damage event is cancelled, so nothing is printed after the
        // confirmation.
        assertTrue(run("Alex /god", "damage Alex 4").endsWith(P + "§7Du bist jetzt im God Mode.\n"));
        // The second /god turns it off, so the next 4 damage takes 16.0 to 12.0.
        has(run("Alex /god", "damage Alex 4"), "* Alex health 12.0");
    }

    @Test
    void clearInventoryEmptiesOwnOrAnothers() throws IOException {
        // /ci clears the sender and /clearinventory another player, who is told by whom.
        has(run("join Alex op", "join Steve", "Alex /give 1", "Alex /ci", "Alex /clearinventory Steve"),
                "* Alex inventory cleared", "* Steve inventory cleared", "[Steve] " + P + "§7Dein Inventar wurde von §bAlex §7erfolgreich gelöscht.");
        // Alex's inventory, filled by /give 1 before /ci, now opens empty.
        has(run("Alex /invsee Alex"), "* Alex opens Alex inventory []");
        // The console needs a name; as the clearer it appears as CONSOLE.
        has(run("Alex /give 1", "console /ci Alex", "console /ci"), "* Alex inventory cleared", "[Alex] " + P + "§7Dein Inventar wurde von §bCONSOLE",
                "[console] " + P + "§7Benutze /clearinventory");
    }

    @Test
    void killSparesOps() throws IOException {
        String out = run("join Alex op", "join Steve", "join Ops op", "Alex /kill Steve", "Alex /kill Ops");
        // Steve dies at health 0.0, while the operator Ops is refused and keeps his health.
        has(out, "* Steve health 0.0", P + "§7Du kannst diesen Spieler: §bOps §7nicht töten.");
        lacks(out, "* Ops health");
    }

    @Test
    void teleportInEachForm() throws IOException {
        run("join Alex op", "join Steve", "move Steve 7 64 7");
        // With one name Alex goes to Steve, who stands at 7 64 7.
        has(run("Alex /tp Steve"), "* Alex at world 7.0 64.0 7.0");
        // /tp Steve Bob fails while Bob is offline; after he joins, /tp Bob Alex moves Bob to
        // Alex, now at 7 64 7.
        has(run("Alex /tp Steve Bob", "join Bob", "Alex /tp Bob Alex"), "[Alex] " + P + NOT_ONLINE, "* Bob at world 7.0 64.0 7.0");
        // Three numbers move the sender; a name before them moves that player instead.
        has(run("Alex /tp 1 2 3"), "* Alex at world 1.0 2.0 3.0");
        has(run("Alex /teleport Steve 4 5 6"), "* Steve at world 4.0 5.0 6.0");
        // Coordinates past 30000000 either way and non-numeric ones move nobody, and the
        // world-border notice is printed.
        String out = run("Alex /tp 30000010 64 0", "Alex /tp Steve 0 64 -30000010", "Alex /tp a b c");
        lacks(out, " at world");
        has(out, P + "§7Du hast den Weltrand erreicht.");
    }

    @Test
    void msgGoesToTheTargetAndBack() throws IOException {
        // The target sees sender->me, the sender me->target, and each word of the text is followed
        // by a space.
        has(run("join Alex", "join Steve", "Alex /msg Steve hi you"),
                "[Steve] §7[§bAlex§7->§bme§7]§8 hi you ", "[Alex] §7[§bme§7->§bSteve§7]§8 hi you ");
    }

    @Test
    void socialSpyGetsACopyOfEveryMsg() throws IOException {
        // Once Alex turns /socialspy on he gets Steve's message to Bob, though he is neither
        // party.
        has(run("join Alex op", "join Steve", "join Bob", "Alex /socialspy", "Steve /msg Bob hi"), "[Alex] §7[§bSteve§7] §8 Bob hi");
        // A second /socialspy turns the copies off.
        run("Alex /socialspy");
        lacks(run("Steve /msg Bob ho"), "[Alex]");
    }

    @Test
    void nickSetsAColouredDisplayName() throws IOException {
        // & codes in a nickname become § codes, and chat shows the display name, not the login
        // name.
        has(run("join Alex op", "join Steve", "Alex /nick &cKing", "Alex /nick Steve &aBob", "Alex hi"),
                "* Alex display name §cKing", "* Steve display name §aBob", "[Steve] §cKing: §fhi");
    }

    @Test
    void giveTakesNumericIds() throws IOException {
        // /give ID gives 64, /give ID AMOUNT that many, and a third word names the receiver.
        has(run("join Alex op", "join Steve", "Alex /give 1", "Alex /give 4 10", "Alex /give 276 2 Steve"),
                "* Alex inventory + 64 x 1", "* Alex inventory + 10 x 4", "* Steve inventory + 2 x 276");
        // A non-numeric id or amount gives nothing and asks for numeric ids.
        String out = run("Alex /give stone", "Alex /give 1 many Steve");
        lacks(out, "inventory +");
        has(out, P + "§7Bitte nur Zahlen ID's angeben.");
        // The console needs a receiver; with one it gives as a player does.
        has(run("console /give 5 3 Steve", "console /give 5"), "* Steve inventory + 3 x 5", "[console] " + P + "§7Benutze /give");
    }

    @Test
    void kitListsAndGivesTheStarterKit() throws IOException {
        // /kit alone lists the available kits, here only Starter.
        has(run("join Alex op", "Alex /kit"), "[Alex] " + P + "§7Verfügbare Kits: Starter");
        // The lower-case starter still selects Starter, whose six items carry their names and
        // whose apples come as 64.
        String out = run("Alex /kit starter");
        for (String item : new String[] {"STONE_SWORD §7[§6Starter - Sword", "STONE_PICKAXE §7[§6Starter - Pickaxe", "STONE_AXE §7[§6Starter - Axe",
                "STONE_SPADE §7[§6Starter - Shovel", "STONE_HOE §7[§6Starter - Hoe", "64 x APPLE §7[§6Starter - Apple"}) {
            has(out, item);
        }
    }

    @Test
    void banKeepsAPlayerOutUntilUnban() throws IOException {
        // Steve is banned with a reason, Bob without, and both then try to join again.
        String out = run("join Alex op", "join Steve", "join Bob", "Alex /ban Steve griefing", "Alex /ban Bob", "join Steve", "join Bob");
        has(out, "[Alex] §7Der Spieler §cSteve §7wurde wegen§c griefing §7dauerhaft vom Server gebannt.",
                "* Bob kicked: You have been banned from the server");
        // From Bob's ban kick on, the output must hold the rejoin refusals: Steve's with his
        // stored padded reason after "for: ", Bob's with a capitalised Server.
        has(out.substring(out.indexOf("\n* Bob kicked")), "* Steve kicked: You have been banned for:  griefing ",
                "* Bob kicked: You have been banned from the Server");
        // The ban and its padded reason are stored in Steve's userdata, banned as a quoted string.
        has(read("userdata/Steve.yml"), "banned: 'true'", "reason: ' griefing '");
        // After /unban Steve can join and use /list.
        has(run("Alex /unban Steve", "join Steve", "Steve /list"), P + "§7Du hast den Spieler §bSteve §7erfolgreich entbannt.", "[Steve] Steve");
        // A name that leads out of userdata must not write a banned key into config.yml.
        run("Alex /unban ../config");
        lacks(read("config.yml"), "banned");
        // The console can ban and unban too, and the last join must leave Steve online.
        has(run("console /ban Steve", "join Steve", "console /unban Steve", "join Steve"), "* Steve kicked: You have been banned from the server",
                "* Steve kicked: You have been banned from the Server", "[console] " + P + "§7Du hast den Spieler §bSteve §7erfolgreich entbannt.");
        assertTrue(server.getPlayerExact("Steve") != null);
    }

    @Test
    void workbenchOpensACraftingView() throws IOException {
        // An operator opens the crafting view; Steve, without op, gets NoPerm.
        has(run("join Alex op", "Alex /workbench"), "* Alex opens a workbench");
        has(run("join Steve", "Steve /workbench"), "[Steve] " + P + NO_PERM);
    }

    @Test
    void enderchestOpensOwnOrAnothers() throws IOException {
        // /echest and /enderchest open the sender's own ender chest or a named player's, both
        // empty here.
        has(run("join Alex op", "join Steve", "Alex /echest", "Alex /enderchest Steve"),
                "* Alex opens Alex ender chest []", "* Alex opens Steve ender chest []");
    }

    @Test
    void helpopReachesOpsOnly() throws IOException {
        String out = run("join Alex op", "join Steve", "Steve /helpop need help");
        // Operators receive the request; the non-operator sender Steve gets nothing, not even a
        // confirmation.
        has(out, "[Alex] §8Steve §f-> §7[§cHelpop§7] §f>> §b need help ");
        lacks(out, "[Steve]");
    }

    @Test
    void listNamesTheOnlinePlayers() throws IOException {
        // Steve quit, so the list shows Alex then Bob in join order, each on its own line after
        // the header.
        has(run("join Alex", "join Steve", "quit Steve", "join Bob", "Alex /list"), "[Alex] §7Online Player: §f\n[Alex] Alex\n[Alex] Bob\n");
    }

    @Test
    void burnSetsFireTicks() throws IOException {
        // /burn sets 5000 fire ticks on the target.
        has(run("join Alex op", "join Steve", "Alex /burn Steve"), "* Steve fire ticks 5000", P + "§7Spieler erfolgreich in Brand gesetzt.");
    }

    @Test
    void treeGrowsOnTheBlockUnderfootOnce() throws IOException {
        // Alex stands at 3 70 3 and the tree grows at that spot.
        has(run("join Alex op", "move Alex 3 70 3", "Alex /tree"), "* world TREE at 3 70 3", P + "§7Baum erfolgreich gesetzt.");
        // A second /tree where the tree now stands fails.
        has(run("Alex /tree"), P + "§7Hier kann kein Baum wachsen.");
        has(run("join Steve", "Steve /tree"), "[Steve] " + P + NO_PERM);
    }

    @Test
    void homesAreSetListedVisitedAndDeleted() throws IOException {
        // A home name can be set once; the second /sethome base is refused.
        has(run("join Alex op", "move Alex 1 65 2", "Alex /sethome base", "Alex /sethome base"),
                P + "§7Zuhause §bbase §7erfolgreich gesetzt.", P + "§7Zuhause §bbase §7bereits verwendet.");
        // /home alone lists the homes, and /home base teleports back to 1 65 2.
        has(run("move Alex 9 64 9", "Alex /home", "Alex /home base"), "§7Homes: §f[base]", "* Alex at world 1.0 65.0 2.0");
        // After /delhome base the home is reported missing and /home finds none left.
        has(run("Alex /delhome base", "Alex /home base", "Alex /delhome base", "Alex /home"),
                P + "§7Zuhause §bbase §7erfolgreich entfernt.", P + "§7Dieses Zuhause existiert nicht.", "§7Du hast keine Homes");
        // The homes section stays in userdata as an empty map.
        has(read("userdata/Alex.yml"), "homes: {}");
    }

    @Test
    void nonOpsGetNoPerm() throws IOException {
        run("join Alex op", "join Steve", "Alex /setspawn");
        // Each command is run alone by the non-operator Steve after a spawn exists, and must print
        // NO_PERM with the prefix.
        for (String command : new String[] {"/heal", "/spawn", "/setspawn", "/gamemode 1", "/day", "/bc hi", "/god", "/mute Alex", "/ci",
                "/kill Alex", "/tp Alex", "/socialspy", "/tgchat", "/nick Bob", "/nick Alex Bob", "/give 1", "/echest", "/echest Alex",
                "/burn Alex"}) {
            has(run("Steve " + command), "[Steve] " + P + NO_PERM);
        }
        // /kick and /kickall refuse without the prefix, one line each.
        has(run("Steve /kick Alex", "Steve /kickall"), "[Steve] " + NO_PERM + "\n[Steve] " + NO_PERM);
        // These commands print nothing at all for a non-operator.
        String silent = run("Steve /kit", "Steve /ban Alex", "Steve /unban Alex", "Steve /sethome a", "Steve /home a", "Steve /home", "Steve /delhome a");
        assertTrue(silent.isEmpty(), silent);
    }

    @Test
    void unknownNamesGetNotOnline() throws IOException {
        run("join Alex op");
        // Each command naming an offline player must print NOT_ONLINE after the prefix.
        for (String command : new String[] {"/heal Nobody", "/gamemode 1 Nobody", "/mute Nobody", "/ci Nobody", "/kill Nobody",
                "/tp Nobody", "/tp Nobody 1 2 3", "/msg Nobody hi", "/nick Nobody Bob", "/give 1 1 Nobody", "/echest Nobody", "/burn Nobody"}) {
            has(run("Alex " + command), "[Alex] " + P + NOT_ONLINE);
        }
        // /kick and /ban print it without the prefix, one line per command, with or without a
        // reason.
        has(run("Alex /kick Nobody", "Alex /ban Nobody", "Alex /ban Nobody why"), "[Alex] " + NOT_ONLINE + "\n[Alex] " + NOT_ONLINE + "\n[Alex] " + NOT_ONLINE);
    }

    @Test
    void wrongArgumentCountsGetTheUsageLine() throws IOException {
        run("join Alex op");
        // Each entry has too few or too many words, so a lone /gamemode or /kick counts as wrong
        // as an extra word does.
        for (String command : new String[] {"/spawn x", "/setspawn x", "/gamemode", "/gamemode 1 Alex x", "/kick", "/kickall x", "/rules x",
                "/invsee", "/bc", "/god x", "/mute", "/ci a b", "/afk x", "/kill", "/kill a b", "/tp", "/tp a b c d e", "/msg", "/msg Alex",
                "/socialspy x", "/tgchat x", "/nick", "/give", "/ban", "/unban", "/workbench x", "/echest a b", "/helpop", "/list x",
                "/burn", "/tree x", "/sethome", "/delhome"}) {
            String out = run("Alex " + command);
            // The whole output must be one line: Alex's tag, the prefix or not, colour §3 or §7,
            // one of three usage verbs, maybe §8, then a slash command; any other reply or a
            // second line fails.
            assertTrue(out.matches("\\[Alex\\] (" + Pattern.quote(P) + ")?§[37](Benutze|Nutze|Verwende) (§8)?/\\w+[^\\n]*\\n"), command + ": " + out);
        }
    }
}
