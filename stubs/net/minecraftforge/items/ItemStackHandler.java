// Stand-in for Forge's ItemStackHandler: slots that stack to 64, for the host's containers.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected final List<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.field_190927_a));
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack inSlot = stacks.get(slot);
        if (!inSlot.func_190926_b() && !ItemHandlerHelper.canItemStacksStack(inSlot, stack)) {
            return stack;
        }
        // Forge also caps by the item's own max stack size; here every item fills to 64.
        int moved = Math.min(stack.func_190916_E(), getSlotLimit(slot) - inSlot.func_190916_E());
        if (moved <= 0) {
            return stack;
        }
        if (!simulate) {
            stacks.set(slot, ItemHandlerHelper.copyStackWithSize(stack, inSlot.func_190916_E() + moved));
        }
        return ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack inSlot = stacks.get(slot);
        int moved = Math.min(amount, inSlot.func_190916_E());
        if (!simulate) {
            // Forge calls onContentsChanged after each real change; this stub has no such hook.
            stacks.set(slot, ItemHandlerHelper.copyStackWithSize(inSlot, inSlot.func_190916_E() - moved));
        }
        return ItemHandlerHelper.copyStackWithSize(inSlot, moved);
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }
}
