// Stand-in of Minecraft 1.10.2 and Forge, not part of the mod.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
	private final String variant;

	public ModelResourceLocation(ResourceLocation location, String variant) {
		super(location.toString());
		this.variant = variant;
	}

	public String toString() {
		return super.toString() + "#" + variant;
	}
}
