/*
 * Loads every strainer's loot table from a text config file. importData builds the path from
 * Config.directoryPath and the mod id, then reads the file; if reading fails it writes a default
 * file and reads that instead. Each data line is stripped of whitespace, lowercased and split on
 * '|' into five fields. Lines that pass the checks go to the named strainer and to its
 * "_reinforced" and "_solid" variants in ItemRegistry.strainer_registry. filePath is static state
 * set by importData and used by readFile and createFile, so importData must run first.
 */
package mods.waterstrainer.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;

import mods.waterstrainer.Config;
import mods.waterstrainer.WaterStrainer;
import mods.waterstrainer.item.ItemRegistry;

import org.apache.commons.lang3.math.NumberUtils;

public class FileParser {
	
	public static String filePath = null;
	
	public static void importData() {
		filePath = Config.directoryPath.toString();
		if (filePath == null) 
			return;
		filePath += File.separator + WaterStrainer.MODID + "_loottables.cfg";
		// A null line list means the file could not be read; in that case the default content is
		// written and read once.
		if (!FileParser.readFile()) 
			if (FileParser.createFile())
				FileParser.readFile();
	}
	
	public static boolean readFile() {
		List<String> lines = FileParser.readLinesFromFile(filePath);
		if (lines != null) {
			for (String line : lines) {
				// The comment test runs before whitespace is removed, so only lines that begin
				// exactly with "//" are skipped.
				if (line.startsWith("//")) 
					continue;
				// Names are matched in lower case after this step, e.g. "harvestcraft:cheeseItem"
				// becomes "harvestcraft:cheeseitem".
				line = line.replaceAll("\\s","").toLowerCase();
				String[] data = line.split("\\|");
				// Exactly five fields are needed; an empty line yields a single field and is
				// dropped.
				if (data.length != 5) 
					continue;
				String[] metaList = data[2].split(",");
				boolean skip = false;
				for (String meta : metaList) {
					// Each metadata value must be plain digits between 0 and 15: "0,1,2,3" passes,
					// while "16" or "-1" rejects the line because isDigits does not accept a minus
					// sign.
					if (!NumberUtils.isDigits(meta) || NumberUtils.toInt(meta, -1) < 0 || NumberUtils.toInt(meta, -1) > 15) {
						skip = true;
					}
				}
				// Quantity and rarity must be positive integers; toInt returns 0 for a digit
				// string too large for an int, so such values are rejected too.
				if (skip || !NumberUtils.isDigits(data[3]) || !NumberUtils.isDigits(data[4]) || NumberUtils.toInt(data[3]) <= 0 || NumberUtils.toInt(data[4]) <= 0) 
					continue;
				// One line can feed up to three strainers, e.g. "strainer_survivalist" also fills
				// "strainer_survivalist_reinforced" and "strainer_survivalist_solid" when they are
				// registered.
				if (ItemRegistry.strainer_registry.containsKey(data[0])) 
					ItemRegistry.strainer_registry.get(data[0]).addItemToLootTable(data[1], data[2], data[3], data[4]);
				if (ItemRegistry.strainer_registry.containsKey(data[0] + "_reinforced")) 
					ItemRegistry.strainer_registry.get(data[0] + "_reinforced").addItemToLootTable(data[1], data[2], data[3], data[4]);
				if (ItemRegistry.strainer_registry.containsKey(data[0] + "_solid")) 
					ItemRegistry.strainer_registry.get(data[0] + "_solid").addItemToLootTable(data[1], data[2], data[3], data[4]);
			}
			// Returns true whenever the file could be read, even if no line was accepted.
			return true;
		}
		return false;
	}
	
	public static boolean createFile() {
		String newLine = System.getProperty("line.separator");
		// The default rarities add up to 100 for strainer_survivalist and 20 for each of the tight
		// and wide strainers, so tight sand at 7 shows as 35%.
		if (FileParser.writeLineToFile(filePath, "//This file controls the item drops of every strainer." + newLine + 
			"//If you plan to customize or add new ones use the following syntax:" + newLine + 
			"//<StrainerName> | <ModID>:<Block/Item> | <Metadata> | <Quantity> | <Rarity>" + newLine + 
			"//Higher rarity = Increased dropchance" + newLine + 
			"//You can add multiple metadada by separating them with comma." + newLine + 
			"//" + newLine + 
			"//---------" + newLine + 
			"//Examples:" + newLine + 
			"//---------" + newLine + 
			"//Ender Pearl from Minecraft" + newLine + 
			"//strainer_survivalist | minecraft:ender_pearl | 0 | 1 | 10" + newLine + 
			"//" + newLine + 
			"//Cheese from Pam's Harvestcraft" + newLine + 
			"//strainer_survivalist | harvestcraft:cheeseItem | 0 | 5 | 5" + newLine + 
			"//" + newLine + 
			"//Manyullyn Ingot from Tinker's Construct [Meta 2 = Manyullyn Ingot]" + newLine + 
			"//strainer_survivalist | tconstruct:ingots | 2 | 1 | 1" + newLine + 
			"//" + newLine + 
			"//All 16 wool colors from Minecraft" + newLine + 
			"//strainer_survivalist | minecraft:wool | 0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15 | 5 | 5" + newLine + 
			"//" + newLine + 
			"//Please use empty lines for comments. Don't write anything after custom item lines." + newLine + 
			newLine + 
			"strainer_survivalist|minecraft:sand|0|1|20" + newLine + 
			"strainer_survivalist|minecraft:dirt|0|1|17" + newLine + 
			"strainer_survivalist|minecraft:stick|0|1|15" + newLine + 
			"strainer_survivalist|minecraft:gravel|0|1|13" + newLine + 
			"strainer_survivalist|minecraft:clay_ball|0|1|11" + newLine + 
			"strainer_survivalist|minecraft:stone|0|1|9" + newLine + 
			"strainer_survivalist|minecraft:planks|0|1|7" + newLine + 
			"strainer_survivalist|minecraft:fish|0,1,2,3|1|5" + newLine +
			"strainer_survivalist|minecraft:gold_nugget|0|1|3" + newLine + 
			newLine + 
			"strainer_survivalist_tight|minecraft:sand|0|1|7" + newLine + 
			"strainer_survivalist_tight|minecraft:dirt|0|1|6" + newLine + 
			"strainer_survivalist_tight|minecraft:gravel|0|1|5" + newLine + 
			"strainer_survivalist_tight|minecraft:gold_nugget|0|1|2" + newLine + 
			newLine + 
			"strainer_survivalist_wide|minecraft:stick|0|1|6" + newLine + 
			"strainer_survivalist_wide|minecraft:clay_ball|0|1|5" + newLine + 
			"strainer_survivalist_wide|minecraft:stone|0|1|4" + newLine + 
			"strainer_survivalist_wide|minecraft:planks|0|1|3" + newLine + 
			"strainer_survivalist_wide|minecraft:fish|0,1,2,3|1|2")) {
			return true;
		}
		return false;
	}
	
	public static List<String> readLinesFromFile(String fileName) {
		try {
			// readAllLines decodes the file as UTF-8; any read error becomes null, which readFile
			// reports as false.
			return Files.readAllLines(Paths.get(fileName));
		} catch (IOException e) {
			return null;
		}
	}
	
	public static boolean writeLineToFile(String fileName, String content) {
		try {
			// getBytes uses the platform default charset, and CREATE makes the file if it does not
			// exist.
			Files.write(Paths.get(fileName), content.getBytes(), StandardOpenOption.CREATE);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Counts exact matches of the character, e.g. "a|b|c" with '|' gives 2, and an empty string
	 * gives 0.
	 */
	public static int countOccurrences(String string, char character) {
		int counter = 0;
		for (int i = 0; i < string.length(); ++i) {
			if (string.charAt(i) == character) 
				++counter;
		}
		return counter;
	}
}
