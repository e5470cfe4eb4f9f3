/*
 * Stores cobblestone as a bare count for one generator and presents it as a single-slot item
 * handler. Other blocks can drain it but never fill it. Each real change marks the owning tile
 * entity dirty.
 */
package com.velretor.cobblefordays

import net.minecraft.init.Blocks
import net.minecraft.item.ItemStack
import net.minecraftforge.items.IItemHandler

class InventoryHandler(private val tileEntity: CobbleGenTileEntity) : IItemHandler {

    var count = 0

    /**
     * No cap is applied here; generate does the clamping against maxStorage.
     */
    fun insert(amount: Int) {
        count += amount
        tileEntity.func_70296_d()
    }

    fun extract(amount: Int, simulate: Boolean): ItemStack {
        // Asking for more than is stored returns only what exists, and an empty store yields the
        // empty stack.
        val extracted = minOf(amount, count)
        if (extracted == 0) return ItemStack.field_190927_a
        if (!simulate) {
            count -= extracted
            tileEntity.func_70296_d()
        }
        // Returns a copy of the shared template, so setting its count leaves the template
        // untouched.
        return cobblestone.func_77946_l().apply { func_190920_e(extracted) }
    }

    override fun getSlots(): Int = 1
    override fun getSlotLimit(slot: Int): Int = Int.MAX_VALUE

    override fun getStackInSlot(slot: Int): ItemStack {
        if (count <= 0) return ItemStack.field_190927_a
        return cobblestone.func_77946_l().apply { func_190920_e(count) }
    }

    /**
     * Rejects every insert by handing the whole stack back as the remainder.
     */
    override fun insertItem(slot: Int, stack: ItemStack, simulate: Boolean): ItemStack = stack

    override fun extractItem(slot: Int, amount: Int, simulate: Boolean): ItemStack = extract(amount, simulate)

    companion object {
        private val cobblestone = ItemStack(Blocks.field_150347_e)
    }
}
