// Stand-in of Minecraft 1.10.2 and Forge, not part of the mod.
package net.minecraft.client.gui;

public class GuiScreen {
	/** The shift key, which the host sets in place of a keyboard. */
	public static boolean shiftDown;

	public static boolean func_146272_n() {
		return shiftDown;
	}
}
