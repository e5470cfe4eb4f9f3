// Stand-in for Minecraft 1.12's EntityPlayer: a player standing in a world, with a 36-slot
// inventory and the creative flag.
package net.minecraft.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

public class EntityPlayer {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final World world;
    public final BlockPos pos;
    public boolean sneaking;

    public EntityPlayer(World world, BlockPos pos) {
        this.world = world;
        this.pos = pos;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    /** Drops the stack into the world where the player stands. */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        // Unlike the game, an empty stack is still added, and it lands at the player's exact
        // position.
        EntityItem item = new EntityItem(pos, stack);
        world.entities.add(item);
        return item;
    }

    public static class InventoryPlayer {
        public final ItemStackHandler main = new ItemStackHandler(36);

        /** Stores what fits, leaves the rest in the stack and says whether all of it fit. */
        public boolean func_70441_a(ItemStack stack) {
            stack.func_190920_e(ItemHandlerHelper.insertItemStacked(main, stack, false).func_190916_E());
            return stack.func_190926_b();
        }
    }

    public static class PlayerCapabilities {
        public boolean field_75098_d;
    }
}
