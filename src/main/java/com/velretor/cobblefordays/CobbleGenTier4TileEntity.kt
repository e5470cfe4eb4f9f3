/*
 * Gives the fourth tier its limits by reading mutable companion values. Every instance therefore
 * follows whatever reload last copied in, with no per-block state for these settings.
 */
package com.velretor.cobblefordays

class CobbleGenTier4TileEntity : CobbleGenTileEntity() {

    override val maxStorage: Int
        get() = Companion.maxStorage

    override val outputAmount: Int
        get() = Companion.outputAmount

    override val interval: Int
        get() = Companion.interval

    override val isPush: Boolean
        get() = Companion.push

    companion object {
        var maxStorage = 512
        var outputAmount = 20
        var interval = 20
        var push = true

        /**
         * Replaces the starting values of 512 storage, 20 per cycle, a 20-tick interval and push
         * on with the TIER_4 config entries.
         */
        fun reload() {
            maxStorage = CobbleForDaysConfig.TIER_4.maxStorage
            outputAmount = CobbleForDaysConfig.TIER_4.outputAmount
            interval = CobbleForDaysConfig.TIER_4.interval
            push = CobbleForDaysConfig.TIER_4.push
        }
    }
}
