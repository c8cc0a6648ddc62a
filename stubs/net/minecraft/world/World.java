// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
    public final List<BlockState> harvests = new ArrayList<>();
    final Map<BlockPos, BlockState> states = new HashMap<>();

    public void func_180501_a(BlockPos pos, BlockState state, int flags) { states.put(pos, state); }
    /**
     * Unset positions give null here; Minecraft gives air.
     */
    public BlockState func_180495_p(BlockPos pos) { return states.get(pos); }
    public TileEntity func_175625_s(BlockPos pos) { return null; }
}
