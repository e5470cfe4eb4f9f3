/*
 * Tier-two settings live in companion vars shared by all tier-two tiles. reload() copies them from
 * CobbleForDaysConfig.TIER_2, and the overrides read them on each access, so existing tiles follow
 * a reload.
 */
package com.velretor.cobblefordays

class CobbleGenTier2TileEntity : CobbleGenTileEntity() {

    companion object {
        /**
         * These defaults hold only until reload() first runs: 128 stored, 8 per output, interval
         * 40, no push.
         */
        var maxStorage = 128
        var outputAmount = 8
        var interval = 40
        var push = false

        fun reload() {
            maxStorage = CobbleForDaysConfig.TIER_2.maxStorage
            outputAmount = CobbleForDaysConfig.TIER_2.outputAmount
            interval = CobbleForDaysConfig.TIER_2.interval
            push = CobbleForDaysConfig.TIER_2.push
        }
    }

    override val maxStorage: Int get() = Companion.maxStorage
    override val outputAmount: Int get() = Companion.outputAmount
    override val interval: Int get() = Companion.interval
    override val isPush: Boolean get() = Companion.push
}
