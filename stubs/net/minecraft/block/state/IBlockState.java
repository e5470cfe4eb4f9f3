// Stand-in for Minecraft 1.12's IBlockState: the block that stands at a position.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    Block getBlock();
}
