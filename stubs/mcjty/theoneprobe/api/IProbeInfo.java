// Stand-in for The One Probe's API: the lines the probe shows.
package mcjty.theoneprobe.api;

public interface IProbeInfo {
    IProbeInfo text(String text);
}
