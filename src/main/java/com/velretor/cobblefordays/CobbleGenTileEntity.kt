/*
 * Generates cobblestone into a single counted store on a fixed tick interval, and for tiers with
 * push enabled, periodically hands it to the item handler directly above. Subclasses supply the
 * four tier settings. The tick method drives generate and pushToAbove, while the InventoryHandler
 * holds the count and is exposed to other blocks as the item capability. Only the count is
 * persisted; both timers restart from zero when loaded.
 */
package com.velretor.cobblefordays

import net.minecraft.item.ItemStack
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.EnumFacing
import net.minecraft.util.ITickable
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.items.CapabilityItemHandler
import net.minecraftforge.items.IItemHandler
import net.minecraftforge.items.ItemHandlerHelper

abstract class CobbleGenTileEntity : TileEntity(), ITickable {

    protected val inventory: InventoryHandler = InventoryHandler(this)
    /**
     * Ticks since the last generation cycle; it only advances while the store is below maxStorage.
     */
    protected var time = 0
    /**
     * Ticks since the last push attempt; a push is tried each time it reaches 40.
     */
    protected var outputTimer = 0

    abstract val maxStorage: Int
    abstract val outputAmount: Int
    abstract val interval: Int
    abstract val isPush: Boolean

    companion object {
        fun reloadAll() {
            CobbleGenTier1TileEntity.reload()
            CobbleGenTier2TileEntity.reload()
            CobbleGenTier3TileEntity.reload()
            CobbleGenTier4TileEntity.reload()
            CobbleGenTier5TileEntity.reload()
        }
    }

    fun writeItem(): NBTTagCompound {
        val compound = NBTTagCompound()
        compound.func_74768_a("count", getCount())
        return compound
    }

    fun extract(amount: Int): ItemStack = inventory.extract(amount, false)
    fun getCount(): Int = inventory.count

    fun generate() {
        // Clamps the output to the free space. At tier 3 with 250 stored, min(256 - 250, 12) = 6,
        // which fills the store to exactly 256.
        val amount = minOf(maxStorage - getCount(), outputAmount)
        inventory.insert(amount)
    }

    override fun func_73660_a() {
        // Nothing runs when the world's field_72995_K flag is set, so the count and the timers
        // only change on the other side.
        if (field_145850_b.field_72995_K) return

        // With an interval of 30, generation fires on every 30th counted tick. A full store pauses
        // time, so counting resumes where it stopped once space frees up.
        if (getCount() < maxStorage) {
            time++
            if (time >= interval) {
                time = 0
                generate()
            }
        }

        if (isPush && getCount() > 0) {
            outputTimer++
            if (outputTimer >= 40) {
                outputTimer = 0
                pushToAbove()
            }
        }
    }

    override fun func_189515_b(compound: NBTTagCompound): NBTTagCompound {
        super.func_189515_b(compound)
        compound.func_74768_a("count", getCount())
        return compound
    }

    override fun func_145839_a(compound: NBTTagCompound) {
        super.func_145839_a(compound)
        inventory.count = compound.func_74762_e("count")
        // Timers are not saved, so a reloaded generator waits a full interval before its first
        // cycle.
        time = 0
        outputTimer = 0
    }

    override fun hasCapability(capability: Capability<*>, facing: EnumFacing?): Boolean {
        // Claims the item capability for every side, including a null facing.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) return true
        return super.hasCapability(capability, facing)
    }

    override fun <T : Any?> getCapability(capability: Capability<T?>, facing: EnumFacing?): T? {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(inventory)
        }
        return super.getCapability(capability, facing)
    }

    private fun pushToAbove() {
        val world = field_145850_b
        val above = world.func_175625_s(func_174877_v().func_177984_a()) ?: return
        val handler = above.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN) ?: return

        // The simulated extraction builds one stack holding the whole count without removing
        // anything.
        val toExtract = inventory.extract(getCount(), true)
        if (toExtract.func_190926_b()) return

        // Simulate first so only the amount the target accepts is removed
        val remainder = ItemHandlerHelper.insertItemStacked(handler, toExtract, true)
        // For example, with 100 stored and a simulated remainder of 36, 64 are accepted and only
        // those 64 leave the store.
        val accepted = toExtract.func_190916_E() - remainder.func_190916_E()
        if (accepted <= 0) return

        val extracted = inventory.extract(accepted, false)
        ItemHandlerHelper.insertItemStacked(handler, extracted, false)
    }
}
