// Stand-in for The One Probe's API: the probe that providers register with.
package mcjty.theoneprobe.api;

public interface ITheOneProbe {
    void registerProvider(IProbeInfoProvider provider);
}
