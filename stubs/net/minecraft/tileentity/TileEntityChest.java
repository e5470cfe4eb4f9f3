// Stand-in for Minecraft 1.12's chest tile entity, for the host: 27 slots that stack to 64,
// offered as an item handler.
package net.minecraft.tileentity;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityChest extends TileEntity {
    public final ItemStackHandler inventory = new ItemStackHandler(27);

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        // hasCapability still answers false, unlike the game's chest.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(inventory);
        }
        return super.getCapability(capability, facing);
    }
}
