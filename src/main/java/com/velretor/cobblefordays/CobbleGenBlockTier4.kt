/*
 * Tier-four generator block; createTileEntity gives each placed block a fresh
 * CobbleGenTier4TileEntity.
 */
package com.velretor.cobblefordays

import net.minecraft.block.state.IBlockState
import net.minecraft.tileentity.TileEntity
import net.minecraft.world.World

class CobbleGenBlockTier4 : CobbleGenBlock() {
    override fun createTileEntity(world: World, state: IBlockState): TileEntity = CobbleGenTier4TileEntity()
}
