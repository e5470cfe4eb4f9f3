// Stand-in for Minecraft 1.12's ITickable: a tile entity that the world updates every tick.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
