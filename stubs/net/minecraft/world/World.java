// Stand-in for Minecraft 1.12's World, client or server: the blocks, tile entities and dropped
// stacks at each position, and for the host, ticking, placing, clicking and breaking.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<EntityItem> entities = new ArrayList<>();
    private final Map<BlockPos, Block> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public Block getBlock(BlockPos pos) {
        return blocks.get(pos);
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return tiles.get(pos);
    }

    /** Sets the position to air; says whether a block was there. */
    public boolean func_175698_g(BlockPos pos) {
        tiles.remove(pos);
        return blocks.remove(pos) != null;
    }

    /** Places the block, with the tile entity that it creates. */
    public TileEntity setBlock(BlockPos pos, Block block) {
        func_175698_g(pos);
        blocks.put(pos, block);
        if (!block.hasTileEntity(block.getDefaultState())) {
            return null;
        }
        TileEntity tile = block.createTileEntity(this, block.getDefaultState());
        tile.setWorldAndPos(this, pos);
        tiles.put(pos, tile);
        return tile;
    }

    /** Places the block of an item stack; its BlockEntityTag is read into the new tile entity. */
    public TileEntity placeStack(BlockPos pos, ItemStack stack) {
        TileEntity tile = setBlock(pos, stack.getBlock());
        if (tile != null && stack.getTag() != null && stack.getTag().getTag("BlockEntityTag") != null) {
            NBTTagCompound compound = tile.func_189515_b(new NBTTagCompound());
            compound.merge((NBTTagCompound) stack.getTag().getTag("BlockEntityTag"));
            tile.func_145839_a(compound);
        }
        return tile;
    }

    public void tick() {
        for (TileEntity tile : new ArrayList<>(tiles.values())) {
            if (tile instanceof ITickable) {
                ((ITickable) tile).func_73660_a();
            }
        }
    }

    public boolean rightClick(BlockPos pos, EntityPlayer player) {
        Block block = blocks.get(pos);
        // Every position reads as its block's default state here; Minecraft's World keeps each
        // position's own state.
        return block.func_180639_a(this, pos, block.getDefaultState(), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5f, 1.0f, 0.5f);
    }

    /** Breaks the block as the player does; a survival player then harvests it. */
    public void breakBlock(BlockPos pos, EntityPlayer player) {
        Block block = blocks.get(pos);
        IBlockState state = block.getDefaultState();
        TileEntity tile = tiles.get(pos);
        boolean harvest = !player.field_71075_bZ.field_75098_d;
        if (block.removedByPlayer(state, this, pos, player, harvest) && harvest) {
            // The tool passed is always the empty stack, where Minecraft passes the player's held
            // stack.
            block.func_180657_a(this, player, pos, state, tile, ItemStack.field_190927_a);
        }
    }
}
