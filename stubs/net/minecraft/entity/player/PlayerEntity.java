// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.item.ItemStack;

public class PlayerEntity {
    public final Inventory field_71071_by = new Inventory();
    public ItemStack mainHand = ItemStack.field_190927_a;
    public ItemStack offHand = ItemStack.field_190927_a;
    public boolean creative;

    public ItemStack func_184614_ca() { return mainHand; }
    public ItemStack func_184592_cb() { return offHand; }
    public boolean func_184812_l_() { return creative; }

    public static class Inventory {
        /**
         * Starts empty and grows, unlike Minecraft's fixed 36 slots.
         */
        public final List<ItemStack> field_70462_a = new ArrayList<>();
    }
}
