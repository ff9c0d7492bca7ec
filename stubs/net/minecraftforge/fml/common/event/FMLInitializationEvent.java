// Stand-in of Minecraft 1.10.2 and Forge, not part of the mod.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
