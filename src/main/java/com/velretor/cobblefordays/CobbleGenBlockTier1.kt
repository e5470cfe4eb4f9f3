/*
 * Tier-one generator block; createTileEntity gives each placed block a fresh
 * CobbleGenTier1TileEntity.
 */
package com.velretor.cobblefordays

import net.minecraft.block.state.IBlockState
import net.minecraft.tileentity.TileEntity
import net.minecraft.world.World

class CobbleGenBlockTier1 : CobbleGenBlock() {
    override fun createTileEntity(world: World, state: IBlockState): TileEntity = CobbleGenTier1TileEntity()
}
