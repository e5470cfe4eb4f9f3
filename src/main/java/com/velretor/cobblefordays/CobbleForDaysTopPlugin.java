/*
 * Registers the mod's probe provider once The One Probe passes in its API instance.
 */
package com.velretor.cobblefordays;

import java.util.function.Function;

import mcjty.theoneprobe.api.ITheOneProbe;

public class CobbleForDaysTopPlugin implements Function<ITheOneProbe, Void> {

    @Override
    public Void apply(ITheOneProbe top) {
        top.registerProvider(new CobbleForDaysProbeProvider());
        // Void admits only null.
        return null;
    }
}
