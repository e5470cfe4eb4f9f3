// Stand-in for Forge's FMLInitializationEvent: posted to each mod once it is constructed.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
