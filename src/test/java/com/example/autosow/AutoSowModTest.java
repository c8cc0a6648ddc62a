/*
 * Posts break events for crop states at one position on the Forge event bus, then asserts on the
 * cancel result, the block left there, seed counts and the world's harvests list. loadMod builds
 * the mod once for the whole class, while each test gets a fresh world and player. breakAt writes
 * the state into the world before posting, so the world and the event hold the same state. After
 * each test, endProtection posts 20 END ticks, the count the last test shows lifts the shield on a
 * replanted spot.
 */
package com.example.autosow;

import static net.minecraft.block.Blocks.*;
import static net.minecraft.item.Items.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import net.minecraft.block.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BlockEvent;
import org.junit.*;

public class AutoSowModTest {
    private static final BlockState RIPE = field_150464_aj.withAge(7);
    private final World world = new World();
    private final BlockPos pos = new BlockPos(3, 64, -5);
    private final PlayerEntity player = new PlayerEntity();

    @BeforeClass
    public static void loadMod() {
        new AutoSowMod();
    }

    @After
    public void endProtection() {
        tick(TickEvent.Phase.END, 20);
    }

    private static void tick(TickEvent.Phase phase, int count) {
        for (int i = 0; i < count; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
        }
    }

    private boolean breakAt(BlockState state) {
        world.func_180501_a(pos, state, 3);
        return MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, state, player));
    }

    private static ItemStack seeds() {
        return new ItemStack(field_151014_N, 5);
    }

    @Test
    public void eachRipeCropIsHarvestedAndReplantedForOneSeedButNoneInCreative() {
        CropsBlock[] crops = {field_150464_aj, field_150459_bM, field_150469_bN, field_185773_cZ};
        Item[] seeds = {field_151014_N, field_151172_bF, field_151174_bG, field_185163_cU};
        // All four crops reuse the same world and position, so harvests.get(i) is the i-th
        // harvest; endProtection at the end of each pass lifts the shield before the next crop is
        // broken there.
        for (int i = 0; i < 4; i++) {
            BlockState ripe = crops[i].withAge(crops[i].func_185526_g());
            player.mainHand = new ItemStack(seeds[i], 5);
            assertTrue(breakAt(ripe));
            BlockState now = world.func_180495_p(pos);
            assertSame(crops[i], now.func_177230_c());
            assertEquals(0, (int) now.func_177229_b(null));
            assertSame(ripe, world.harvests.get(i));
            assertEquals(4, player.mainHand.func_190916_E());
            endProtection();
        }
        // The main hand still holds the last pass's stack of 4; age 3 is field_185773_cZ's
        // maximum, and in creative the count must stay 4.
        player.creative = true;
        assertTrue(breakAt(field_185773_cZ.withAge(3)));
        assertEquals(4, player.mainHand.func_190916_E());
    }

    @Test
    public void unripeSeedlessAndNonCropBreaksGoAhead() {
        player.mainHand = seeds();
        assertFalse(breakAt(field_150464_aj.withAge(6)));
        assertFalse(breakAt(new Block().func_176223_P()));
        // A ripe break while holding field_151172_bF is expected to go ahead with no harvest.
        player.mainHand = new ItemStack(field_151172_bF, 5);
        assertFalse(breakAt(RIPE));
        assertTrue(world.harvests.isEmpty());
    }

    @Test
    public void seedComesFromMainHandThenOffHandThenFirstInventoryMatch() {
        ItemStack main = seeds(), off = seeds(), carrots = new ItemStack(field_151172_bF, 5), first = seeds(), second = seeds();
        player.field_71071_by.field_70462_a.addAll(Arrays.asList(carrots, first, second));
        player.mainHand = main;
        player.offHand = off;
        breakAt(RIPE);
        endProtection();
        player.mainHand = carrots;
        breakAt(RIPE);
        endProtection();
        player.offHand = ItemStack.field_190927_a;
        breakAt(RIPE);
        // Main pays first (5 to 4); with carrots in the main hand, the off hand pays (5 to 4);
        // with the off hand empty, carrots is passed over in the inventory, first pays and second
        // stays at 5.
        assertArrayEquals(new int[] {4, 4, 5, 4, 5}, Arrays.stream(new ItemStack[] {main, off, carrots, first, second}).mapToInt(ItemStack::func_190916_E).toArray());
    }

    @Test
    public void replantedSpotIsShieldedUntilTheTwentiethEndTick() {
        player.mainHand = seeds();
        breakAt(RIPE);
        assertTrue(breakAt(RIPE));
        tick(TickEvent.Phase.START, 20);
        tick(TickEvent.Phase.END, 19);
        // Twenty START ticks and 19 END ticks leave the spot shielded: the break is cancelled and
        // no second harvest is logged.
        assertTrue(breakAt(RIPE));
        assertEquals(1, world.harvests.size());
        tick(TickEvent.Phase.END, 1);
        assertTrue(breakAt(RIPE));
        assertEquals(2, world.harvests.size());
    }
}
