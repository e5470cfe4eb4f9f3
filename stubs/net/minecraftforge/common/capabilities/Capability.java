// Stand-in for Forge's Capability: a kind of interface that a tile entity may offer.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    @SuppressWarnings("unchecked")
    public T cast(Object instance) {
        return (T) instance;
    }
}
