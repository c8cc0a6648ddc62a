// Stand-in for Minecraft's Items.
package net.minecraft.item;

public class Items {
    public static final Item field_151014_N = new Item(),
            field_151172_bF = new Item(),
            field_151174_bG = new Item(),
            field_185163_cU = new Item();
}
