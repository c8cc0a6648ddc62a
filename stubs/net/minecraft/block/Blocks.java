// Stand-in for Minecraft's Blocks.
package net.minecraft.block;

public class Blocks {
    public static final Block field_150350_a = new Block();
    public static final CropsBlock field_150464_aj = new CropsBlock(7),
            field_150459_bM = new CropsBlock(7),
            field_150469_bN = new CropsBlock(7),
            field_185773_cZ = new CropsBlock(3);
}
