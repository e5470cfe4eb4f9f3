// Stand-in for Minecraft 1.12's ItemStack: a count of one block's item, with an optional tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null);

    private final Block block;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Block block) {
        this.block = block;
        this.count = block == null ? 0 : 1;
    }

    public Block getBlock() {
        return block;
    }

    public NBTTagCompound getTag() {
        return tag;
    }

    public boolean func_190926_b() {
        return block == null || count <= 0;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(block);
        copy.count = count;
        // The copy shares this tag object, whereas Minecraft's copy gets a copy of the tag.
        copy.tag = tag;
        return copy;
    }

    public void func_77983_a(String key, NBTTagCompound value) {
        if (tag == null) {
            tag = new NBTTagCompound();
        }
        tag.setTag(key, value);
    }

    @Override
    public String toString() {
        return func_190916_E() + " x " + (block == null ? "air" : block.getRegistryName());
    }
}
