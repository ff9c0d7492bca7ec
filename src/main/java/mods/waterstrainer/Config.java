/*
 * Reads the config file at pre-init into static fields that later code reads: the config folder
 * and one enable flag per strainer.
 */
package mods.waterstrainer;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Config {
	
	public static File directoryPath = null;
	/**
	 * These stay true until readConfig runs, so ItemRegistry.init must come after it or a disabled
	 * strainer would still be created.
	 */
	public static boolean strainer_survivalist = true;
	public static boolean strainer_survivalist_tight = true;
	public static boolean strainer_survivalist_wide = true;
	
	/**
	 * Reads one enable flag per strainer from waterstrainer.cfg, then saves the file so that it
	 * lists every flag. A disabled strainer is never created.
	 */
	public static void readConfig(FMLPreInitializationEvent e) {
		directoryPath = e.getModConfigurationDirectory();
		Configuration config = new Configuration(e.getSuggestedConfigurationFile());
		config.load();
		// A flag missing from the file, as on a first start, reads as true and is then written out
		// by save.
		strainer_survivalist = config.getBoolean("strainer_survivalist", "strainers", true, "Set to false to disable the survivalist strainer.");
		strainer_survivalist_tight = config.getBoolean("strainer_survivalist_tight", "strainers", true, "Set to false to disable the tight survivalist strainer.");
		strainer_survivalist_wide = config.getBoolean("strainer_survivalist_wide", "strainers", true, "Set to false to disable the wide survivalist strainer.");
		config.save();
	}
}
