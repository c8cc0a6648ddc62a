// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent {
    /**
     * Has no experience amount, unlike Forge's, which works one out when built.
     */
    public static class BreakEvent extends Event {
        final World world;
        final BlockPos pos;
        final BlockState state;
        final PlayerEntity player;

        public BreakEvent(World world, BlockPos pos, BlockState state, PlayerEntity player) {
            this.world = world;
            this.pos = pos;
            this.state = state;
            this.player = player;
        }

        public World getWorld() { return world; }
        public BlockPos getPos() { return pos; }
        public BlockState getState() { return state; }
        public PlayerEntity getPlayer() { return player; }
    }
}
