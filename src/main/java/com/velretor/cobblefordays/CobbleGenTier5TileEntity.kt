/*
 * Holds the fifth and fastest tier's settings in its companion. All placed blocks of this tier
 * share them, and they change together when reload runs.
 */
package com.velretor.cobblefordays

class CobbleGenTier5TileEntity : CobbleGenTileEntity() {

    override val maxStorage: Int
        get() = Companion.maxStorage

    override val outputAmount: Int
        get() = Companion.outputAmount

    override val interval: Int
        get() = Companion.interval

    override val isPush: Boolean
        get() = Companion.push

    companion object {
        var maxStorage = 1024
        var outputAmount = 30
        var interval = 10
        var push = true

        /**
         * Pulls the TIER_5 config entries over the defaults of 1024 storage, 30 per cycle, a
         * 10-tick interval and push on.
         */
        fun reload() {
            maxStorage = CobbleForDaysConfig.TIER_5.maxStorage
            outputAmount = CobbleForDaysConfig.TIER_5.outputAmount
            interval = CobbleForDaysConfig.TIER_5.interval
            push = CobbleForDaysConfig.TIER_5.push
        }
    }
}
