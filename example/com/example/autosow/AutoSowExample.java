// Example that plays the game's part for the autosow mod.
package com.example.autosow;

import static net.minecraft.block.Blocks.*;

import net.minecraft.block.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Drives the mod with one shared world, position and player, so each step sees the block and seed
 * stack that the previous step left.
 */
public class AutoSowExample {
    static World world = new World();
    static BlockPos pos = new BlockPos(0, 64, 0);
    static PlayerEntity player = new PlayerEntity();

    public static void main(String[] args) throws Exception {
        // Constructs the mod only when its Mod annotation value is autosow; a class without that
        // annotation makes getAnnotation return null, and this line then throws.
        Class<?> mod = Class.forName("com.example.autosow.AutoSowMod");
        if (mod.getAnnotation(Mod.class).value().equals("autosow")) {
            mod.getConstructor().newInstance();
        }
        // Places field_150464_aj at age 7, the maximum it is built with in Blocks; World ignores
        // the flag 3.
        world.func_180501_a(pos, field_150464_aj.withAge(7), 3);
        player.mainHand = new ItemStack(Items.field_151014_N, 10);
        breakCrop("Break ripe wheat");
        breakCrop("Break again");
        boolean canceled = false;
        // canceled keeps only the result of the last of the 20 posts.
        for (int i = 0; i < 20; i++) {
            canceled = MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
        report("20 end-phase ticks", canceled);
        breakCrop("Break once more");
    }

    static void breakCrop(String step) {
        // If a listener cancels, the block stays in place; otherwise the position is set to
        // field_150350_a's default state, and report then prints wheat false and age 0.
        boolean canceled = MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world, pos, world.func_180495_p(pos), player));
        if (!canceled) {
            world.func_180501_a(pos, field_150350_a.func_176223_P(), 3);
        }
        report(step, canceled);
    }

    static void report(String step, boolean canceled) {
        BlockState state = world.func_180495_p(pos);
        System.out.printf("%s: cancelled %b, wheat %b, age %d, seeds %d, harvests %d%n", step, canceled,
                state.func_177230_c() == field_150464_aj, state.func_177229_b(null),
                player.mainHand.func_190916_E(), world.harvests.size());
    }
}
