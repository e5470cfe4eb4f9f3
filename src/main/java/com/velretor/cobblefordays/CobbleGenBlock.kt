/*
 * Shared base for the tier blocks. It stores nothing itself but looks up the CobbleGenTileEntity
 * at its position, pulls stacks from it on right-click, and on a player break packs the tile's
 * data into the dropped block item. The empty drop and harvest overrides leave removedByPlayer as
 * the only source of drops.
 */
package com.velretor.cobblefordays

import net.minecraft.block.Block
import net.minecraft.block.material.Material
import net.minecraft.block.state.IBlockState
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.ItemStack
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.BlockRenderLayer
import net.minecraft.util.EnumFacing
import net.minecraft.util.EnumHand
import net.minecraft.util.NonNullList
import net.minecraft.util.math.BlockPos
import net.minecraft.world.IBlockAccess
import net.minecraft.world.World

// Cobble Generator Block
// Support right-click to retrieve items
// Support sneaking to retrieve up to 64 items
// Support breaking the block and retaining stored items
abstract class CobbleGenBlock : Block(Material.field_151592_s) {

    init {
        func_149711_c(3.5f)
        func_149752_b(3.5f)
        func_149715_a(1.0f)
    }

    // Use cutout for transparent pixels
    override fun func_180664_k() = BlockRenderLayer.CUTOUT

    // Disable vanilla drops
    override fun getDrops(
        drops: NonNullList<ItemStack>,
        world: IBlockAccess,
        pos: BlockPos,
        state: IBlockState,
        fortune: Int
    ) {
    }

    // Disable vanilla harvesting
    override fun func_180657_a(
        worldIn: World,
        player: EntityPlayer,
        pos: BlockPos,
        state: IBlockState,
        tile: TileEntity?,
        stack: ItemStack
    ) {
    }

    /**
     * When world.field_72995_K is set, it returns true without touching the tile. A stack that
     * func_70441_a cannot place into field_71071_by goes to func_71019_a instead. func_70296_d
     * runs only after a non-func_190926_b stack was taken, and the method returns false for a
     * missing tile or an empty result.
     */
    override fun func_180639_a(
        world: World,
        pos: BlockPos,
        state: IBlockState,
        player: EntityPlayer,
        hand: EnumHand,
        facing: EnumFacing,
        x: Float,
        y: Float,
        z: Float
    ): Boolean {
        if (world.field_72995_K) {
            return true
        }
        val tile = world.func_175625_s(pos)
        if (tile is CobbleGenTileEntity) {
            val extractAmount = if (player.func_70093_af()) 64 else 1
            val result = tile.extract(extractAmount)
            if (!result.func_190926_b()) {
                if (!player.field_71071_by.func_70441_a(result)) {
                    player.func_71019_a(result, false)
                }
                tile.func_70296_d()
                return true
            }
        }
        return false
    }

    /**
     * Always true, so Forge asks each tier subclass's createTileEntity for a tile whenever one of
     * these blocks is placed.
     */
    override fun hasTileEntity(state: IBlockState): Boolean {
        return true
    }

    // Drop items when breaking the block (non-creative mode)
    override fun removedByPlayer(
        state: IBlockState,
        world: World,
        pos: BlockPos,
        player: EntityPlayer,
        willHarvest: Boolean
    ): Boolean {
        // BlockEntityTag is the tag vanilla item blocks copy onto the placed tile, so writeItem()
        // data travels with the item. The stack is built while the tile still exists, before
        // func_175698_g runs on pos.
        if (!world.field_72995_K && !player.field_71075_bZ.field_75098_d) {
            val tile = world.func_175625_s(pos)
            if (tile is CobbleGenTileEntity) {
                val stack = ItemStack(this)
                stack.func_77983_a("BlockEntityTag", tile.writeItem())
                func_180635_a(world, pos, stack)
            }
        }
        return world.func_175698_g(pos)
    }
}
