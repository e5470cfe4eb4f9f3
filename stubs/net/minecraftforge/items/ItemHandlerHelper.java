// Stand-in for Forge's ItemHandlerHelper.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        // Forge compares item, damage and tag contents; here tags match only when they are the
        // same object.
        return !a.func_190926_b() && a.getBlock() == b.getBlock() && a.getTag() == b.getTag();
    }

    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        if (size <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(size);
        return copy;
    }

    /** Fills the slots that hold the same item first, then empty ones; returns what is left. */
    public static ItemStack insertItemStacked(IItemHandler handler, ItemStack stack, boolean simulate) {
        for (int pass = 0; pass < 2; pass++) {
            for (int slot = 0; slot < handler.getSlots() && !stack.func_190926_b(); slot++) {
                ItemStack inSlot = handler.getStackInSlot(slot);
                if (pass == 0 ? canItemStacksStack(inSlot, stack) : inSlot.func_190926_b()) {
                    stack = handler.insertItem(slot, stack, simulate);
                }
            }
        }
        return stack;
    }
}
