/*
 * Supplies the third tier's settings to the shared generator logic. Its getters read companion
 * values rather than per-instance fields, so one reload retunes every placed block at once.
 */
package com.velretor.cobblefordays

class CobbleGenTier3TileEntity : CobbleGenTileEntity() {

    override val maxStorage: Int
        get() = Companion.maxStorage

    override val outputAmount: Int
        get() = Companion.outputAmount

    override val interval: Int
        get() = Companion.interval

    override val isPush: Boolean
        get() = Companion.push

    companion object {
        var maxStorage = 256
        var outputAmount = 12
        var interval = 30
        var push = true

        /**
         * Copies the TIER_3 config entries over the defaults. Until this runs, instances use 256
         * storage, 12 per cycle, 30 ticks and push on.
         */
        fun reload() {
            maxStorage = CobbleForDaysConfig.TIER_3.maxStorage
            outputAmount = CobbleForDaysConfig.TIER_3.outputAmount
            interval = CobbleForDaysConfig.TIER_3.interval
            push = CobbleForDaysConfig.TIER_3.push
        }
    }
}
