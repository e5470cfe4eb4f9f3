// Stand-in for Minecraft 1.12's EntityItem: a stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

public class EntityItem {
    public final BlockPos pos;
    public final ItemStack stack;

    public EntityItem(BlockPos pos, ItemStack stack) {
        this.pos = pos;
        this.stack = stack;
    }
}
