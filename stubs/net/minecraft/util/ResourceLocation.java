// Stand-in of Minecraft 1.10.2 and Forge, not part of the mod.
package net.minecraft.util;

public class ResourceLocation {
	private final String domain;
	private final String path;

	/** "sand" stands for "minecraft:sand". */
	public ResourceLocation(String name) {
		int colon = name.indexOf(':');
		domain = colon < 0 ? "minecraft" : name.substring(0, colon);
		path = name.substring(colon + 1);
	}

	public String func_110624_b() {
		return domain;
	}

	public String func_110623_a() {
		return path;
	}

	public String toString() {
		return domain + ":" + path;
	}
}
