// Stand-in of Minecraft 1.10.2 and Forge, not part of the mod.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy {
	/**
	 * Required here; Forge defaults them to empty.
	 */
	String clientSide();
	String serverSide();
}
