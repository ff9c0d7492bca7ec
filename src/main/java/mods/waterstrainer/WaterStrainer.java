/*
 * Declares the mod entry point, which holds the mod's identifiers and its creative tab, and passes
 * each of the three loading phases (pre-init, init, post-init) to a proxy whose class depends on
 * the side, in the order the loader fires the events.
 */
package mods.waterstrainer;

import mods.waterstrainer.item.ItemRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(
	modid = WaterStrainer.MODID, 
	name = WaterStrainer.MODNAME, 
	version = WaterStrainer.VERSION,
	acceptedMinecraftVersions = "[1.10.2]")
public class WaterStrainer {
	
	public static final String MODID = "waterstrainer";
	public static final String MODNAME = "Water Strainer";
	public static final String VERSION = "1.0.1";
	
	/**
	 * The icon item is looked up each time this method runs, so the tab shows ItemRegistry.dummy
	 * until ItemRegistry.strainer_survivalist_tight has been assigned.
	 */
	public static final CreativeTabs tabWaterStrainer = new CreativeTabs("waterstrainer.main") {
		public Item func_78016_d() {
			if (ItemRegistry.strainer_survivalist_tight != null) {
				return ItemRegistry.strainer_survivalist_tight;
			}
			return ItemRegistry.dummy;
		}
	};
	
	@Mod.Instance
	public static WaterStrainer instance;
	
	/**
	 * The loader injects ClientProxy on the client and CommonProxy on the server, so every phase
	 * handler below reaches side-specific setup through this one field.
	 */
	@SidedProxy(clientSide="mods.waterstrainer.ClientProxy", serverSide="mods.waterstrainer.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		proxy.preInit(e);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		proxy.init(e);
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {
		proxy.postInit(e);
	}
	
}
