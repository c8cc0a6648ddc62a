// Stand-in for Minecraft's Block.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    public BlockState func_176223_P() { return new BlockState(this, 0); }
    /**
     * Only logs the state; Minecraft's also spawns drops.
     */
    public void func_180657_a(World world, PlayerEntity player, BlockPos pos, BlockState state, TileEntity tileEntity, ItemStack tool) {
        world.harvests.add(state);
    }
}
