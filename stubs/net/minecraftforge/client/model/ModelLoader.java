// Stand-in of Minecraft 1.10.2 and Forge, not part of the mod.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	/** The model bound to each item. */
	public static final Map<Item, ModelResourceLocation> models = new HashMap<Item, ModelResourceLocation>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		// Metadata is ignored here; Forge binds a model per item and metadata.
		models.put(item, model);
		if (ModelLoader.class.getResource("/assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json") == null)
			System.err.println("Missing model for " + model);
	}
}
