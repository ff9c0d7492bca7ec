/*
 * Creates the strainers whose config flag is on, plus the dummy item, and keeps each created
 * strainer both in strainer_registry by name and in its own field. On the client it then binds
 * their models. init must follow Config.readConfig and precede initModels, which visits only what
 * init recorded.
 */
package mods.waterstrainer.item;

import java.util.HashMap;
import java.util.Map;

import mods.waterstrainer.Config;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemRegistry {
	
	/**
	 * Keys are names without the mod domain.
	 */
	public static Map<String, ItemStrainer> strainer_registry = new HashMap<String, ItemStrainer>();
	public static ItemStrainer strainer_survivalist;
	public static ItemStrainer strainer_survivalist_tight;
	public static ItemStrainer strainer_survivalist_wide;
	public static Item dummy;
	
	/**
	 * A strainer disabled in the configuration stays null and out of strainer_registry. The dummy
	 * is not in the tab; it is only the tab icon's fallback.
	 */
	public static void init() {
		// Maximum durabilities are 100, 50 and 150 uses; a fresh survivalist strainer shows 100
		// uses left.
		strainer_survivalist = createStrainer("strainer_survivalist", 100, Config.strainer_survivalist);
		strainer_survivalist_tight = createStrainer("strainer_survivalist_tight", 50, Config.strainer_survivalist_tight);
		strainer_survivalist_wide = createStrainer("strainer_survivalist_wide", 150, Config.strainer_survivalist_wide);
		dummy = GameRegistry.register(new Item().setRegistryName("dummy"));
	}
	
	private static ItemStrainer createStrainer(String name, int maxDurability, boolean enabled) {
		if (!enabled) 
			return null;
		ItemStrainer strainer = new ItemStrainer(name, maxDurability);
		// Names are only added, never removed, so a second init keeps a strainer that the new
		// config disables.
		strainer_registry.put(name, strainer);
		return strainer;
	}
	
	@SideOnly(Side.CLIENT)
	public static void initModels() {
		for (ItemStrainer strainer : strainer_registry.values()) 
			strainer.initModel();
		ModelLoader.setCustomModelResourceLocation(dummy, 0, new ModelResourceLocation(dummy.getRegistryName(), "inventory"));
	}
}
