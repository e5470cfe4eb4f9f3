// Stand-in for Minecraft 1.12's Block, with Forge's additions: the block type that a world holds
// at a position, and what happens when it is clicked, broken and harvested.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public final Material material;
    public float hardness;
    public float resistance;
    public float lightValue;
    private CreativeTabs creativeTab;
    private String translationKey;

    public Block(Material material) {
        this.material = material;
    }

    public IBlockState getDefaultState() {
        return () -> this;
    }

    public Block func_149711_c(float hardness) {
        this.hardness = hardness;
        return this;
    }

    public Block func_149752_b(float resistance) {
        this.resistance = resistance;
        return this;
    }

    public Block func_149715_a(float value) {
        this.lightValue = value;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    public CreativeTabs getCreativeTab() {
        return creativeTab;
    }

    public Block func_149663_c(String key) {
        this.translationKey = key;
        return this;
    }

    public String getTranslationKey() {
        return "tile." + translationKey;
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        drops.add(new ItemStack(this));
    }

    /** Drops what getDrops names, once a player has broken the block with the right tool. */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity tile, ItemStack stack) {
        NonNullList<ItemStack> drops = new NonNullList<>();
        // Fortune is always 0 and silk touch is never checked here, whereas the game reads both
        // from the tool.
        getDrops(drops, world, pos, state, 0);
        for (ItemStack drop : drops) {
            func_180635_a(world, pos, drop);
        }
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean hasTileEntity(IBlockState state) {
        return false;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        return null;
    }

    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        // Only clears the position; Forge's version calls onBlockHarvested first.
        return world.func_175698_g(pos);
    }

    /** Drops the stack into a server world at the position. */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Drops at the exact position without checking the doTileDrops rule, whereas the game
        // checks that rule and offsets the item randomly.
        if (!world.field_72995_K && !stack.func_190926_b()) {
            world.entities.add(new EntityItem(pos, stack));
        }
    }
}
