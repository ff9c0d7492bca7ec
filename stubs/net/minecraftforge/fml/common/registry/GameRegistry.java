// Stand-in of Minecraft 1.10.2 and Forge, not part of the mod.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;

public class GameRegistry {
	public static <T extends Item> T register(T item) {
		if (item.getRegistryName() == null)
			throw new IllegalStateException("An item needs a registry name to be registered");
		// A reused name overwrites here; Forge rejects it.
		Item.field_150901_e.put(item.getRegistryName().toString(), item);
		return item;
	}
}
