// Stand-in for Minecraft 1.12's Blocks: the game's own blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150347_e =
        new Block(new Material()).setRegistryName(new ResourceLocation("minecraft", "cobblestone"));
}
