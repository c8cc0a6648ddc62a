// Stand-in for Minecraft's CropsBlock.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;

public class CropsBlock extends Block {
    final IntegerProperty age = new IntegerProperty();
    final int maxAge;

    public CropsBlock(int maxAge) { this.maxAge = maxAge; }
    public IntegerProperty func_185524_e() { return age; }
    public int func_185526_g() { return maxAge; }
    /**
     * Makes a new state on each call; Minecraft reuses one per age.
     */
    public BlockState withAge(int age) { return new BlockState(this, age); }
}
