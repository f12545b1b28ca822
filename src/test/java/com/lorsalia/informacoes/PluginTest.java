/*
 * Runs the plugin end to end: each test loads it with Bukkit.load, feeds it scripted lines with
 * Bukkit.type and checks what is printed to standard output. A local HTTP server, started once per
 * class, answers the update check with the shared field published. setUp resets that field and
 * deletes the config so every test begins with a fresh enable.
 */
package com.lorsalia.informacoes;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class PluginTest {

    private static final Path CONFIG = Paths.get("plugins/LB_Informacoes/config.yml");
    /**
     * Last line printed on enable; tests end their expected text with it to mark where the typed
     * lines' output begins.
     */
    private static final String GREETED = "§fCriado por §bExampleDev.\n";
    /** Published by the update server on this machine; null answers 404. */
    private static volatile String published;

    @BeforeClass
    public static void startUpdateServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the query resource=94909 is answered, and only while published is set; anything
            // else gets 404, which makes the update check fail.
            boolean found = published != null && exchange.getRequestURI().getQuery().equals("resource=94909");
            // A length of 0 means a chunked body, so the version can be written after the headers
            // and close ends it.
            exchange.sendResponseHeaders(found ? 200 : 404, 0);
            if (found) exchange.getResponseBody().write(published.getBytes());
            exchange.close();
        });
        server.start();
        // Set before any test loads the plugin, since UpdateChecker reads the property when it is
        // built.
        System.setProperty("lbinformacoes.update-url", "http://127.0.0.1:" + server.getAddress().getPort() + "/?resource=");
    }

    @Before
    public void setUp() throws Exception {
        Files.deleteIfExists(CONFIG);
        // Equal to the plugin version the update test expects, so by default no notice appears.
        published = "1.0";
    }

    /** Loads the plugin (the jar's plugin.yml when yml is null), types the lines, returns the output. */
    private static String run(String yml, String... lines) throws Exception {
        PrintStream systemOut = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Bukkit.load(yml == null ? PluginTest.class.getResourceAsStream("/plugin.yml") : new ByteArrayInputStream(yml.getBytes()));
            // Each line is join with a name and permissions, click with a name and slot, or a
            // sender name followed by a slash command.
            for (String line : lines) Bukkit.type(line);
        } finally {
            // Restored in finally so a failing run does not capture later tests' output.
            System.setOut(systemOut);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void enableWritesConfigAndGreetsTheConsole() throws Exception {
        String out = run(null);
        assertTrue(out.startsWith("console: §b[LB_Store] §7Obrigado por utilizar o plugin §bLB_Informacoes") && out.endsWith(GREETED));
        assertTrue(Files.exists(CONFIG));
    }

    @Test
    public void anotherNameDisablesThePlugin() throws Exception {
        // Under any name but LB_Informacoes the expected output is the refusal, then the Disabling
        // line, then Unknown command because dispatch needs an enabled plugin; no data folder
        // appears.
        assertTrue(run("name: Outro\nmain: com.lorsalia.informacoes.Main", "Steve /info").matches(
                "console: §b\\[LB_Informacoes] §cPlugin desativado.*\nconsole: Disabling Outro\nSteve: Unknown command.*\n"));
        assertFalse(Files.exists(Paths.get("plugins/Outro")));
    }

    @Test
    public void infoOpensItsMenu() throws Exception {
        assertTrue(run(null, "Steve /info").endsWith(GREETED + "Steve opens \"§8Informacoes\" (27 slots)\n"
                + "  slot 11: PAPER:0 name=\"§aSite\" lore=[§7Veja o site.] enchants={DURABILITY=1} flags=[HIDE_ENCHANTS]\n"
                + "  slot 15: SKULL_ITEM:3 name=\"§eYoutuber\" lore=[] enchants={} flags=[] owner=Steve texture=null\n"));
    }

    @Test
    public void requisitosOpensItsMenu() throws Exception {
        assertTrue(run(null, "Steve /requisitos").matches("(?s).*Steve opens \"§8Requisitos\" \\(27 slots\\)\n  slot 11: BOOK:0 .*\n  slot 15: SKULL_ITEM:3 "
                + ".* owner=null texture=\\{\"textures\":\\{\"SKIN\":\\{\"url\":\"http://textures.minecraft.net/texture/4b3a5f8e2c\"}}}\n"));
    }

    @Test
    public void usarFalseLeavesTheCommandWithoutMenu() throws Exception {
        run(null);
        // Turns off only the first Usar setting; the bare /info echo is what Command.execute
        // prints when there is no executor or it returns false.
        Files.write(CONFIG, new String(Files.readAllBytes(CONFIG), "UTF-8").replaceFirst("Usar: true", "Usar: false").getBytes("UTF-8"));
        assertTrue(run(null, "Steve /info").endsWith(GREETED + "Steve: /info\n"));
    }

    @Test
    public void consoleIsToldOnlyPlayersUseTheCommands() throws Exception {
        String line = "console: §b[LB_Informacoes] §cEste comando so pode ser utilizado por jogadores.\n";
        assertTrue(run(null, "console /info", "console /requisitos").endsWith(GREETED + line + line));
    }

    /** A click on an unnamed item of the player's own inventory, with the menu open. */
    private static void clickUnnamedItem(String menu) {
        // The clicker is null, so the test passes only if each listener returns before using the
        // player for an item without a display name.
        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(null, Bukkit.createInventory(null, 9, menu), new ItemStack(Material.BOOK, 1, (short) 0)));
    }

    @Test
    public void infoClickSendsTheEntrysChatLine() throws Exception {
        // Slot 0 is empty and, by the expected tail, prints nothing; slot 11 must give the JSON
        // line, sound, closing and cancellation in that order.
        assertTrue(run(null, "Steve /info", "click Steve 0", "click Steve 11").endsWith("texture=null\nSteve json: {\"text\":\"§aAcesse o §bsite\",\"hoverEvent\":"
                + "{\"action\":\"show_text\",\"value\":\"§7Abrir o site\"},\"clickEvent\":{\"action\":\"open_url\",\"value\":\"https://example.com\"}}\n"
                + "Steve sound: CLICK\nSteve closes \"§8Informacoes\"\nSteve click cancelled\n"));
        clickUnnamedItem("§8Informacoes");
    }

    /** Youtuber is in both menus: the Info listener leaves this click alone. */
    @Test
    public void requisitosClickSendsOnlyItsEntrysChatLine() throws Exception {
        String out = run(null, "Steve /requisitos", "click Steve 11");
        // Two parts mean exactly one JSON line was sent for the click.
        assertEquals(2, out.split(" json: ").length);
        assertTrue(out.matches("(?s).*\nSteve json: \\{\"text\":\"§eRequisitos de §byoutuber\".*"
                + "/youtuber\"}}\nSteve sound: CLICK\nSteve closes \"§8Requisitos\"\nSteve click cancelled\n"));
        clickUnnamedItem("§8Requisitos");
    }

    @Test
    public void newerVersionNotifiesConsoleAndStaff() throws Exception {
        published = "2.0";
        // Ana joins with the admin permission and Bia without; the anchored regex ends at Ana's
        // blank line, so Bia must get nothing.
        assertTrue(run(null, "join Ana lbminas.admin", "join Bia").matches("(?s).*console: .* §bLB_Informacoes §ftem uma nova atualização.*"
                + "Utilizada: §b1.0\nAna: §b\\[LB_Store] §fVersão Atual: §b2.0\n.*Ana: §bhttps://www.spigotmc.org/resources/94909/\nAna: \n"));
    }

    @Test
    public void sameVersionOrFailedCheckGivesNoNotice() throws Exception {
        // Null makes the server answer 404, covering the failed check as well as the equal
        // version.
        for (String version : new String[] {"1.0", null}) {
            published = version;
            assertTrue(run(null, "join Ana lbminas.admin").endsWith(GREETED));
        }
    }
}
