/*
 * Tier-one settings live in companion vars shared by all tier-one tiles. reload() copies them from
 * CobbleForDaysConfig.TIER_1, and the overrides read them on each access, so existing tiles follow
 * a reload.
 */
package com.velretor.cobblefordays

class CobbleGenTier1TileEntity : CobbleGenTileEntity() {

    companion object {
        /**
         * These defaults hold only until reload() first runs: 64 stored, 5 per output, interval
         * 50, no push.
         */
        var maxStorage = 64
        var outputAmount = 5
        var interval = 50
        var push = false

        fun reload() {
            maxStorage = CobbleForDaysConfig.TIER_1.maxStorage
            outputAmount = CobbleForDaysConfig.TIER_1.outputAmount
            interval = CobbleForDaysConfig.TIER_1.interval
            push = CobbleForDaysConfig.TIER_1.push
        }
    }

    override val maxStorage: Int get() = Companion.maxStorage
    override val outputAmount: Int get() = Companion.outputAmount
    override val interval: Int get() = Companion.interval
    override val isPush: Boolean get() = Companion.push
}
