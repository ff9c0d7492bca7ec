// Stand-in of Minecraft 1.10.2 and Forge, not part of the mod.
package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class I18n {
	/** Looks the key up in each registered domain's en_US.lang; the key itself where none has it. */
	public static String func_74838_a(String key) {
		// Lang files are read afresh on each call here; Minecraft loads its table once at start.
		Set<String> domains = new LinkedHashSet<String>();
		for (String name : Item.field_150901_e.keySet())
			domains.add(new ResourceLocation(name).func_110624_b());
		for (String domain : domains) {
			try (InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang")) {
				Properties lang = new Properties();
				if (in != null)
					lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
				if (lang.containsKey(key))
					return lang.getProperty(key);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return key;
	}
}
