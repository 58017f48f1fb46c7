/*
 * Tests the mod end to end through ExampleClient: a partial config file is written, the client is
 * booted once, and each test feeds commands and checks the printed text or the stub's state. All
 * tests share that one client with its config values, keys and mobs, and they run in name order. A
 * value a test leaves set, such as the CPU saver turned on with a limit of 90, therefore holds for
 * every test after it.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.examplemod.opt.ModConfig;
import com.mojang.blaze3d.vertex.PoseStack;
import java.io.*;
import java.lang.management.ManagementFactory;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.*;
import zerolagrender.example.ExampleClient;

// Run by name: zoomHolding... needs the zoom factor 4 that zoomScroll... changes.
@TestMethodOrder(MethodOrderer.MethodName.class)
class ZeroLagRenderTest {
    /**
     * The path is relative to the working directory, as the stub ModLoadingContext also builds it.
     */
    private static final Path FILE = Path.of("config", "zerolagrender-client.toml");
    private static final Minecraft mc = Minecraft.m_91087_();

    @BeforeAll
    static void start() throws Exception {
        // The user turned the CPU saver off, in a file that lacks the other keys.
        Files.createDirectories(FILE.getParent());
        // Written before boot, so loading meets the file as a user left it.
        Files.writeString(FILE, "[general]\nenableCpuSaver = false\n");
        ExampleClient.boot();
    }

    /**
     * Returns everything the commands printed, decoded as UTF-8 to keep the HUD text.
     */
    private static String run(String commands) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ExampleClient.run(new Scanner(commands), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }

    private static void assertHas(String text, String... parts) {
        // The part doubles as the failure message, so a failing check names the missing text.
        for (String part : parts) assertTrue(text.contains(part), part);
    }

    @Test
    void configFileGetsEveryKeyAndTheEditedValueIsHonoured() throws Exception {
        // Loading added every missing key with its default and wrote the comments, yet kept the
        // user's false.
        assertHas(Files.readString(FILE), "#Отключить туман", "disableFog = true", "enableCpuSaver = false", "entityCullDistance = 48");
        // With the saver off, losing focus leaves the stub's starting limit of 120; the closing
        // "focus on" restores focus.
        assertHas(run("focus off\ntick 1\nframe\nfocus on"), "limit 120");

        // Neither change is undone, so later tests run with the saver on and a limit of 90.
        ModConfig.ENABLE_CPU_SAVER.set(true);
        mc.f_91066_.f_92113_ = 90;
        // Unfocused gives 15 and focused gives the player's 90; the newline stops "limit 15" from
        // matching a longer number.
        assertHas(run("focus off\ntick 1\nframe\nfocus on\ntick 1\nframe"), "limit 15\n", "limit 90\n");
    }

    @Test
    void disableFogPushesTheFogOutOnlyWhenOn() throws Exception {
        // 3.4028235E38 is Float.MAX_VALUE as printed, replacing the game's 192.
        assertHas(run("frame"), "fog start 3.4028235E38");
        ModConfig.DISABLE_FOG.set(false);
        assertHas(run("frame"), "fog start 192.0");
        ModConfig.DISABLE_FOG.set(true);
    }

    @Test
    void memoryCleanerCollectsOnlyWhenOnAndTheHeapIsOver85Percent() {
        // The heap is still low here, so no collection is expected whatever the setting.
        assertFalse(tickCollects());
        Runtime runtime = Runtime.getRuntime();
        List<byte[]> filler = new ArrayList<>();
        while (runtime.totalMemory() - runtime.freeMemory() < runtime.maxMemory() * 0.87) filler.add(new byte[65536]);
        ModConfig.ENABLE_MEMORY_CLEANER.set(false);
        assertFalse(tickCollects());
        ModConfig.ENABLE_MEMORY_CLEANER.set(true);
        assertTrue(tickCollects());
    }

    // Collects first: only a collection that the tick asks for counts.
    private static boolean tickCollects() {
        System.gc();
        long before = collections();
        ExampleClient.tick();
        // The count is summed over all collectors, so a collection by any of them counts.
        return collections() > before;
    }

    private static long collections() {
        return ManagementFactory.getGarbageCollectorMXBeans().stream().mapToLong(bean -> bean.getCollectionCount()).sum();
    }

    @Test
    void dayCounterDrawsTheDayWithSunOrMoonUnlessHiddenOrOff() throws Exception {
        // 66 px wide with 36 px of text, at (427 - 66) / 2 = 180.
        assertHas(run("time 50000\nframe"), "hud push", "fill 180 6 246 24 #CC121216", "#FFFFC107", "\"День 2\" at 204 11", "hud pop");
        String night = run("time 20000\nframe");
        // Only the night colour may appear, never the day one.
        assertTrue(night.contains("#FFE2E8F0") && !night.contains("#FFFFC107"));
        // The first H press hides the counter, and the next press shows it again.
        assertFalse(run("press h\nrelease h\nframe").contains("hud"));
        assertHas(run("press h\nrelease h\nframe"), "hud");
        ModConfig.SHOW_DAY_COUNTER.set(false);
        assertFalse(run("frame").contains("hud"));
        ModConfig.SHOW_DAY_COUNTER.set(true);

        // Nothing for another element, with the GUI hidden, or with no level.
        PoseStack pose = new PoseStack();
        // Another element type is checked straight on the PoseStack, without a frame.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(pose, RenderGameOverlayEvent.ElementType.HOTBAR));
        assertEquals(List.of(), pose.drawn);
        mc.f_91066_.f_92062_ = true;
        assertFalse(run("frame").contains("hud"));
        mc.f_91066_.f_92062_ = false;
        var level = mc.f_91073_;
        // The level is put back afterwards, since later frames need it.
        mc.f_91073_ = null;
        assertFalse(run("frame").contains("hud"));
        mc.f_91073_ = level;
    }

    @Test
    void cullerHidesFarMobsAndMobsBehindButNeverThePlayer() throws Exception {
        // Positions print through Vec3.toString, hence "40.0)"; the player stands at the origin
        // looking along +z.
        assertHas(run("mob 0 0 40\nmob 0 0 41\nmob 0 0 -4\nmob 0 0 -3\nframe"), "40.0) drawn", "41.0) culled", "-4.0) culled", "-3.0) drawn");
        // The player's own event is never cancelled.
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(mc.f_91074_)));
        ModConfig.ENABLE_ENTITY_CULLING.set(false);
        assertFalse(run("frame").contains("culled"));
        ModConfig.ENABLE_ENTITY_CULLING.set(true);
    }

    @Test
    void soundOptimizerDropsTheSameSoundWithin50ms() throws Exception {
        // The repeat within 50 ms is dropped and another id plays; after a 60 ms sleep the first
        // id plays again.
        assertEquals("a:b played\na:b dropped\na:c played\na:b played\n", run("sound a:b\nsound a:b\nsound a:c\nwait 60\nsound a:b"));
    }

    @Test
    void zoomHoldingCZoomsInAndHidesTheHandAndReleasingZoomsBack() throws Exception {
        // "the game" sits just before "fov" because press and tick print nothing; the hand is
        // hidden while zoomed.
        assertHas(run("scroll 1\npress c\ntick 1\nframe"), "the game\nfov 54.25\nhand hidden");
        // One tick after the release the modifier is still under 0.8, but the key is up.
        assertHas(run("tick 10\nrelease c\ntick 1\nframe\nscroll 1\ntick 60\nframe"), "hand drawn", "the game\nfov 70.0\n");
    }

    @Test
    void zoomScrollKeepsTheFactorWithin1point5And50() throws Exception {
        // Each scroll is taken while zoomed, so "the game" never prints, and sixty steps out reach
        // the 1.5 floor.
        String out = run("press c\ntick 1\n" + "scroll -1\n".repeat(60) + "tick 60\nframe");
        assertFalse(out.contains("the game"));
        // 70 / 1.5 = 46.666..., the settled FOV after 60 ticks.
        assertHas(out, "fov 46.66666");
        // Zooming in again at 1.5x starts at the modifier 0.9: zoomed, yet the hand is drawn.
        assertHas(run("release c\ntick 60\npress c\ntick 1\nframe"), "hand drawn");
        // Sixty steps in reach the 50 cap: 70 / 50 = 1.4.
        assertHas(run("scroll 1\n".repeat(60) + "tick 60\nframe\nrelease c"), "fov 1.4");
    }

    @Test
    void zoomAndCounterKeysAreRegistered() {
        var keys = mc.f_91066_.f_92059_;
        // The zoom key comes before the counter key, the order in which onClientSetup registers
        // them; the stub key list starts empty.
        assertEquals(2, keys.length);
        assertEquals("C ZeroLag Render", (char) keys[0].key + " " + keys[0].category);
        assertEquals("H ZeroLag Render", (char) keys[1].key + " " + keys[1].category);
    }
}
