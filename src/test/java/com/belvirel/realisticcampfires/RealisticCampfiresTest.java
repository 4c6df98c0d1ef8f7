package com.belvirel.realisticcampfires;

import static org.junit.jupiter.api.Assertions.*;

import com.belvirel.realisticcampfires.duck.CampfireBlockEntityProperties;
import com.belvirel.realisticcampfires.registry.ModRegistryKeys;
import com.belvirel.realisticcampfires.state.CampfireTime;
import com.belvirel.realisticcampfires.state.enums.LogType;
import com.belvirel.realisticcampfires.state.property.ModProperties;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.event.registry.DynamicRegistries;
import net.fabricmc.loader.host.Host;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// The mod's jobs in the stand-in game, started through the host with the mixins woven.
class RealisticCampfiresTest {
    /**
     * Every helper reads and writes this one position, so each world holds one campfire.
     */
    static final class_2338 POS = new class_2338(0, 64, 0);

    @BeforeAll
    static void startGame() throws Exception {
        Host.start(EnvType.SERVER);
    }

    static class_1792 item(String path) {
        return class_7923.field_41178.method_63535(class_2960.method_60655("minecraft", path));
    }

    static class_1657 player(class_1937 world, class_1935 item, int count, boolean sneaking) {
        class_1657 player = new class_1657(world);
        player.mainHand = new class_1799(item, count);
        player.sneaking = sneaking;
        return player;
    }

    // A placed campfire, lit or not, on which a player has put the log, if one is named.
    static class_3218 campfire(class_2248 campfire, boolean lit, String log, Path dataPack) throws IOException {
        class_3218 world = new class_3218(dataPack);
        world.place(campfire, POS);
        world.method_8652(POS, world.method_8320(POS).method_11657(class_2741.field_12548, lit), 3);
        if (log != null) {
            // The log goes on through an ordinary use of a one-log stack, after lit has been set;
            // a null log skips this step.
            player(world, item(log), 1, false).useOn(POS);
        }
        return world;
    }

    static void assertCampfire(class_1937 world, boolean lit, LogType log) {
        class_2680 state = world.method_8320(POS);
        // All three properties are compared as one list, and LOG_ON_CAMPFIRE must be true exactly
        // when log is not AIR, so lit false with BIRCH_LOG expects [false, true, BIRCH_LOG].
        assertEquals(List.of(lit, log != LogType.AIR, log), List.of(state.method_11654(class_2741.field_12548), state.method_11654(ModProperties.LOG_ON_CAMPFIRE), state.method_11654(ModProperties.LOG_BLOCK)));
    }

    static class_2248 storedLog(class_2586 campfire) {
        // The cast succeeds only if the mixin has added CampfireBlockEntityProperties to the block
        // entity class.
        return ((CampfireBlockEntityProperties) campfire).realistic_campfires$getLog();
    }

    static boolean litAfter(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
        return world.method_8320(POS).method_11654(class_2741.field_12548);
    }

    @Test
    void hostWeavesTheMixinsAndCallsTheEntrypoints() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard error is captured only around the client start, where the load message must
        // appear.
        System.setErr(new PrintStream(log));
        List<Object> client = Host.start(EnvType.CLIENT);
        System.setErr(err);
        assertTrue(log.toString().contains("Successfully loaded realistic-campfires mod!"));
        assertEquals(List.of(RealisticCampfires.class, RealisticCampfiresClient.class), client.stream().map(Object::getClass).toList());
        assertSame(CampfireTime.CODEC, DynamicRegistries.getDynamicRegistries().get(ModRegistryKeys.CAMPFIRE_TIME));
    }

    @Test
    void newCampfiresAreUnlitAndHoldNoLog() throws Exception {
        for (class_2248 campfire : List.of(class_2246.field_17350, class_2246.field_23860)) {
            class_3218 world = campfire(campfire, false, null, null);
            assertCampfire(world, false, LogType.AIR);
            // After lit is set false, the state must print as the block's default state, so
            // nothing else about it has changed.
            assertEquals(campfire.method_9564().toString(), world.method_8320(POS).toString());
        }
    }

    @Test
    void puttingALogOnTakesOneAndStoresIt() throws Exception {
        class_3218 world = campfire(class_2246.field_17350, false, null, null);
        class_1657 player = player(world, item("birch_log"), 3, false);
        assertEquals(class_1269.field_52422, player.useOn(POS));
        assertCampfire(world, false, LogType.BIRCH_LOG);
        // Example: 3 birch logs become 2, the block entity holds birch log and stat field_17486
        // counts 1.
        assertEquals(List.of(item("birch_log"), 2, 1), List.of(storedLog(world.method_8321(POS)).method_8389(), player.mainHand.method_7947(), player.stats.get(class_3468.field_17486)));
    }

    @Test
    void sneakingWithAnEmptyHandTakesTheLogBack() throws Exception {
        class_3218 world = campfire(class_2246.field_23860, false, "spruce_log", null);
        class_1657 player = player(world, class_1802.field_8162, 0, true);
        assertEquals(class_1269.field_52422, player.useOn(POS));
        // The log is handed back through the player's given list, with sound field_15197, and the
        // world's dropped list stays empty.
        assertEquals(List.of(item("spruce_log"), class_3417.field_15197), List.of(player.given.get(0).method_7909(), world.sounds.get(0)));
        assertCampfire(world, false, LogType.AIR);
        assertEquals(List.of(), world.dropped);
    }

    @Test
    void breakingACampfireDropsOnlyTheLogItHolds() throws Exception {
        // Arrays.asList allows the null element that List.of would reject; null means no log was
        // ever put on.
        for (String log : Arrays.asList("cherry_log", null)) {
            class_3218 world = campfire(class_2246.field_17350, false, log, null);
            // method_8652 calls the old block's method_9536, which is where drops get recorded:
            // cherry_log expects [cherry_log], and null expects [].
            world.method_8652(POS, class_2246.AIR.method_9564(), 3);
            assertEquals(log == null ? List.of() : List.of(item(log)), world.dropped.stream().map(class_1799::method_7909).toList());
        }
    }

    @Test
    void refusedLogsOtherItemsAndClientWorlds() throws Exception {
        class_3218 world = campfire(class_2246.field_17350, false, null, null);
        player(world, item("campfire"), 1, false).useOn(POS);
        class_1657 player = player(world, item("pale_oak_log"), 1, false);
        player.creative = true;
        player.useOn(POS);
        class_1657 second = player(world, item("jungle_log"), 1, false);
        second.useOn(POS);
        // The creative player put the pale oak log on without losing it, and the jungle log was
        // refused because one was already held, so both stacks stay at 1.
        assertEquals(List.of(1, 1), List.of(player.mainHand.method_7947(), second.mainHand.method_7947()));
        assertCampfire(world, false, LogType.PALE_OAK_LOG);
        assertEquals(LogType.OAK_LOG, ModProperties.getLogTypeFromId(class_2960.method_60655("othermod", "fir_log")));

        class_1937 client = new class_1937(true);
        client.place(class_2246.field_17350, POS);
        player = player(client, item("oak_log"), 2, false);
        player.useOn(POS);
        // On a client world the stack still drops from 2 to 1, but neither the state nor the block
        // entity records a log.
        assertEquals(1, player.mainHand.method_7947());
        assertCampfire(client, false, LogType.AIR);
        assertEquals(class_2246.AIR, storedLog(client.method_8321(POS)));
        client.method_8652(POS, client.method_8320(POS).method_11657(ModProperties.LOG_ON_CAMPFIRE, true), 3);
        player = player(client, class_1802.field_8162, 0, true);
        player.useOn(POS);
        assertEquals(List.of(), player.given);
    }

    @Test
    void flintAndSteelLightsOnlyACampfireThatHoldsALog() throws Exception {
        for (class_2248 campfire : List.of(class_2246.field_17350, class_2246.field_23860)) {
            class_3218 world = campfire(campfire, false, "oak_log", null);
            class_1657 player = player(world, class_1802.FLINT_AND_STEEL, 1, false);
            // Earlier events are cleared so that events.get(0) comes from this use.
            world.events.clear();
            assertEquals(class_1269.field_5812, player.useOn(POS));
            // Lighting uses up the held log, and the flint and steel takes 1 damage.
            assertCampfire(world, true, LogType.AIR);
            assertEquals(List.of(class_3417.field_15145, class_5712.field_28733, 1), List.of(world.sounds.get(0), world.events.get(0), player.mainHand.damage));

            player = player(campfire(campfire, false, null, null), class_1802.FLINT_AND_STEEL, 1, false);
            assertEquals(class_1269.field_5814, player.useOn(POS));
            class_5250 message = player.messages.get(0);
            assertEquals(List.of("You need to place a log onto the campfire before you can light it!", class_124.field_1061, true), List.of(message.string, message.formatting, player.overlays.get(0)));
        }
    }

    @Test
    void flintAndSteelOnLitCampfiresAndOtherBlocks() throws Exception {
        class_3218 world = campfire(class_2246.field_17350, true, null, null);
        class_1657 player = player(world, class_1802.FLINT_AND_STEEL, 1, false);
        assertEquals(class_1269.field_5814, player.useOn(POS));
        world.method_8652(POS, class_2246.field_10382.method_9564(), 3);
        assertEquals(class_1269.PASS, player.useOn(POS));
        // Neither refusal sends a message, not the one on the lit campfire and not the one on the
        // water block.
        assertEquals(List.of(), player.messages);
    }

    @Test
    void aLitCampfireBurnsItsLogThenGoesOut() throws Exception {
        class_3218 world = campfire(class_2246.field_17350, true, "acacia_log", null);
        // With an acacia log it burns 12000 ticks in all: the log is used up within the first
        // 6000, the fire is still lit after 11999, and it is out at 12000.
        assertTrue(litAfter(world, 6000));
        assertCampfire(world, true, LogType.AIR);
        assertTrue(litAfter(world, 5999));
        assertFalse(litAfter(world, 1));
        assertEquals(1009, world.events.get(world.events.size() - 1));

        world = campfire(class_2246.field_17350, true, null, null);
        litAfter(world, 5000);
        // Putting it out by hand and ticking once resets the saved burningTicks to 0.
        world.method_8652(POS, world.method_8320(POS).method_11657(class_2741.field_12548, false), 3);
        world.tick();
        assertEquals(0, world.method_8321(POS).createNbt().method_10550("burningTicks"));
    }

    @Test
    void rainAndWaterPutALitCampfireOut() throws Exception {
        class_3218 world = campfire(class_2246.field_23860, true, null, null);
        world.raining = true;
        world.method_8652(new class_2338(0, 70, 0), class_2246.field_10382.method_9564(), 3);
        // Fixing the random at 0.25 makes the rain result deterministic: still lit after 119 ticks
        // and out on the 120th.
        world.field_9229 = () -> 0.25F;
        assertTrue(litAfter(world, 119));
        assertFalse(litAfter(world, 1));

        world = campfire(class_2246.field_17350, true, null, null);
        world.raining = true;
        // A dimension whose tag holds the campfire block keeps it lit through rain.
        world.dimension = new class_2874(new class_6862<>(Set.of(class_2246.field_17350)));
        assertTrue(litAfter(world, 100));

        world = campfire(class_2246.field_17350, true, null, null);
        world.method_8652(POS.method_10084(), class_2246.field_10382.method_9564(), 3);
        assertFalse(litAfter(world, 1));
    }

    @Test
    void aCampfireEntitySavesItsBurnAndLog() throws Exception {
        class_3218 world = campfire(class_2246.field_17350, true, "dark_oak_log", null);
        litAfter(world, 3);
        // Each tick of a lit campfire marks its block entity dirty once: 3 ticks give 3 marks.
        assertEquals(List.of(POS, POS, POS), world.markedDirty);
        class_2487 nbt = world.method_8321(POS).createNbt();
        assertEquals(List.of(3, "minecraft", "dark_oak_log"), List.of(nbt.method_10550("burningTicks"), nbt.method_10558("logNamespace"), nbt.method_10558("logPath")));
        class_3924 read = new class_3924(POS, null);
        // A fresh block entity reads back the same burn count and log; empty data then gives an
        // AIR log.
        read.read(nbt);
        assertEquals(List.of(3, item("dark_oak_log")), List.of(read.createNbt().method_10550("burningTicks"), storedLog(read).method_8389()));
        read.read(new class_2487());
        assertEquals(class_2246.AIR, storedLog(read));
    }

    static Path dataPack(Path folder, String time) throws IOException {
        // Files.writeString overwrites, so a second call replaces the earlier time.json.
        Files.writeString(Files.createDirectories(folder.resolve("data/realistic-campfires/campfire/time")).resolve("time.json"), time);
        return folder;
    }

    @Test
    void aDataPackSetsTheBurnTime(@TempDir Path folder) throws Exception {
        class_3218 world = campfire(class_2246.field_17350, true, null, dataPack(folder, "{\"minutes\": 0, \"seconds\": 2}"));
        // 2 seconds is 40 ticks at 20 ticks a second: lit after 39, out on the 40th.
        assertTrue(litAfter(world, 39));
        assertFalse(litAfter(world, 1));
    }

    @Test
    void dataPackFieldsDefaultAndBadSecondsFailTheLoad(@TempDir Path folder) throws Exception {
        class_3218 world = new class_3218(dataPack(folder, "{}"));
        assertEquals(CampfireTime.DEFAULT, world.method_30349().method_46759(ModRegistryKeys.CAMPFIRE_TIME).orElseThrow().method_63535(class_2960.method_60655("realistic-campfires", "time")));
        dataPack(folder, "{\"minutes\": 1, \"seconds\": 61}");
        // Seconds 61 is out of range, so loading the world fails with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new class_3218(folder));
    }
}
