// Stand-in for Minecraft's BlockState.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;

public class BlockState {
    final Block block;
    final int age;

    BlockState(Block block, int age) {
        this.block = block;
        this.age = age;
    }

    public Block func_177230_c() { return block; }
    /**
     * Ignores the property; Minecraft's looks it up and throws if it is absent.
     */
    public Integer func_177229_b(IntegerProperty property) { return age; }
}
