/*
 * Adds one line to The One Probe's readout for any generator tile, showing its stored count
 * against its capacity.
 */
package com.velretor.cobblefordays

import mcjty.theoneprobe.api.IProbeHitData
import mcjty.theoneprobe.api.IProbeInfo
import mcjty.theoneprobe.api.IProbeInfoProvider
import mcjty.theoneprobe.api.ProbeMode

import net.minecraft.block.state.IBlockState
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.tileentity.TileEntity
import net.minecraft.world.World

class CobbleForDaysProbeProvider : IProbeInfoProvider {

    override fun getID() = "cobblefordays:cobble_gen"

    override fun addProbeInfo(
        mode: ProbeMode,
        info: IProbeInfo,
        player: EntityPlayer,
        world: World,
        state: IBlockState,
        data: IProbeHitData
    ) {
        // Tiles of any other type add nothing; for a tier-one tile whose getCount() is 12, with
        // the default maxStorage of 64, the line reads 12 / 64.
        val tile = world.func_175625_s(data.pos)
        if (tile is CobbleGenTileEntity) {
            info.text("${tile.getCount()} / ${tile.maxStorage}")
        }
    }
}
