// Stand-in for Minecraft 1.12's TileEntity, with Forge's capabilities: the data a block keeps at
// its position. It is saved under the id that its class was registered with.
package net.minecraft.tileentity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity {
    public static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new LinkedHashMap<>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    public boolean dirty;

    /** Makes a tile entity again from what one wrote, as a world does when it loads. */
    public static TileEntity create(World world, NBTTagCompound compound) throws ReflectiveOperationException {
        // An id with no registered class fails here with an exception, whereas the game logs a
        // warning and returns null.
        TileEntity tile = REGISTRY.get(new ResourceLocation((String) compound.getTag("id"))).newInstance();
        tile.field_145850_b = world;
        tile.func_145839_a(compound);
        return tile;
    }

    public void setWorldAndPos(World world, BlockPos pos) {
        field_145850_b = world;
        field_174879_c = pos;
    }

    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    public void func_70296_d() {
        // Only sets a flag, whereas the game's version marks the chunk for saving and updates
        // comparators.
        dirty = true;
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        for (Map.Entry<ResourceLocation, Class<? extends TileEntity>> entry : REGISTRY.entrySet()) {
            if (entry.getValue() == getClass()) {
                compound.setTag("id", entry.getKey().toString());
                compound.func_74768_a("x", field_174879_c.x);
                compound.func_74768_a("y", field_174879_c.y);
                compound.func_74768_a("z", field_174879_c.z);
                return compound;
            }
        }
        throw new IllegalStateException(getClass() + " is missing a mapping");
    }

    public void func_145839_a(NBTTagCompound compound) {
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return false;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return null;
    }
}
