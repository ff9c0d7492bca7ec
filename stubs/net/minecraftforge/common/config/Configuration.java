// Stand-in of Minecraft 1.10.2 and Forge, not part of the mod.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Boolean settings, written as "B:name=value" lines inside "category { ... }". */
public class Configuration {
	private final File file;
	private final Map<String, String> loaded = new HashMap<String, String>();
	private final Map<String, String> categories = new LinkedHashMap<String, String>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists())
			return;
		String category = "";
		try {
			for (String line : Files.readAllLines(file.toPath())) {
				line = line.trim();
				if (line.endsWith("{"))
					category = line.substring(0, line.length() - 1).trim();
				else if (line.startsWith("B:") && line.contains("="))
					loaded.put(category + "." + line.substring(2, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		String value = loaded.containsKey(category + "." + name) ? loaded.get(category + "." + name) : Boolean.toString(defaultValue);
		String lines = categories.containsKey(category) ? categories.get(category) : "";
		categories.put(category, lines + "    # " + comment + "\n    B:" + name + "=" + value + "\n");
		// Any value but true reads as false here; Forge returns the default for a non-boolean
		// value.
		return Boolean.parseBoolean(value);
	}

	/**
	 * Only settings asked for in this run are written; Forge keeps the file's other entries.
	 */
	public void save() {
		String text = "# Configuration file\n";
		for (Map.Entry<String, String> category : categories.entrySet())
			text += "\n" + category.getKey() + " {\n" + category.getValue() + "}\n";
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), text.getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
