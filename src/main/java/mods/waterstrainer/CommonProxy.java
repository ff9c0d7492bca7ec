/*
 * Runs setup on both sides in lifecycle order. Pre-init reads the config before creating items,
 * because item creation checks the enable flags. Init does nothing, and post-init loads the loot
 * file.
 */
package mods.waterstrainer;

import mods.waterstrainer.item.ItemRegistry;
import mods.waterstrainer.util.FileParser;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {
	
	public void preInit(FMLPreInitializationEvent e) {
		Config.readConfig(e);
		ItemRegistry.init();
	}
	
	public void init(FMLInitializationEvent e) {
	}
	
	/**
	 * The loot file names items of other mods, which are all registered by now.
	 */
	public void postInit(FMLPostInitializationEvent e) {
		FileParser.importData();
	}
}
