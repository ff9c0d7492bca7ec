/*
 * Starts the mod through Loader.load on a chosen side with a fresh config folder, then checks what
 * it registers, writes, draws and shows in tooltips.
 */
package mods.waterstrainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mods.waterstrainer.item.ItemRegistry;
import mods.waterstrainer.item.ItemStrainer;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WaterStrainerTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	/** Starts the mod as the host does, clearing what a former start left. */
	private static void start(Side side, File configDirectory) throws Exception {
		// This map is static and init never removes from it, so without the clear a strainer from
		// an earlier start would remain after its flag is turned off.
		ItemRegistry.strainer_registry.clear();
		Loader.load(side, configDirectory);
	}
	
	private File folderWith(String fileName, String content) throws Exception {
		File dir = folder.newFolder();
		Files.write(new File(dir, fileName).toPath(), content.getBytes(StandardCharsets.UTF_8));
		return dir;
	}
	
	private static List<String> tooltip(Item item, int damage, boolean shift) {
		// The flag is static and stays set after the call.
		GuiScreen.shiftDown = shift;
		List<String> tooltip = new ArrayList<String>();
		// The stack's damage counts used uses: damage 30 on the 100-use strainer shows 70 uses
		// left.
		item.func_77624_a(new ItemStack(item, 1, damage), null, tooltip, false);
		return tooltip;
	}
	
	@Test
	public void freshStartRegistersItemsAndWritesDefaults() throws Exception {
		File dir = folder.newFolder();
		start(Side.SERVER, dir);
		// Names carry the waterstrainer domain because Loader.load sets the active mod id while
		// the mod loads.
		for (String name : new String[] {"strainer_survivalist", "strainer_survivalist_tight", "strainer_survivalist_wide", "dummy"}) 
			assertTrue(name, Item.field_150901_e.containsKey("waterstrainer:" + name));
		// On a first start, save writes every flag at its default, true.
		assertTrue(new String(Files.readAllBytes(new File(dir, "waterstrainer.cfg").toPath())).contains("B:strainer_survivalist_tight=true"));
		assertTrue(new File(dir, "waterstrainer_loottables.cfg").isFile());
		// With all strainers enabled, the tight one is the icon.
		assertSame(ItemRegistry.strainer_survivalist_tight, WaterStrainer.tabWaterStrainer.func_78016_d());
		Set<String> drawn = new HashSet<String>();
		// The default file gives the tight strainer only these four items; 300 draws make missing
		// one of them unlikely.
		for (int i = 0; i < 300; i++) 
			drawn.add(ItemRegistry.strainer_survivalist_tight.generateRandomItemStack().func_77973_b().getRegistryName().toString());
		assertEquals(new HashSet<String>(Arrays.asList("minecraft:sand", "minecraft:dirt", "minecraft:gravel", "minecraft:gold_nugget")), drawn);
	}
	
	@Test
	public void disabledStrainerIsNeverCreated() throws Exception {
		// Absent flags default to true.
		start(Side.SERVER, folderWith("waterstrainer.cfg", "strainers {\n    B:strainer_survivalist_tight=false\n}\n"));
		assertFalse(Item.field_150901_e.containsKey("waterstrainer:strainer_survivalist_tight"));
		assertEquals(new HashSet<String>(Arrays.asList("strainer_survivalist", "strainer_survivalist_wide")), ItemRegistry.strainer_registry.keySet());
		// With the tight strainer gone, the icon falls back to the dummy.
		assertSame(ItemRegistry.dummy, WaterStrainer.tabWaterStrainer.func_78016_d());
	}
	
	@Test
	public void lootFileRules() throws Exception {
		// Only the sand, dirt and gravel lines survive, with weights 50, 30 and 20 out of 100,
		// hence the tooltip's percentages. Comment lines are skipped, mixed case, spaces around
		// fields and a metadata list like 0,1,2 are accepted, and every other line is dropped.
		start(Side.SERVER, folderWith("waterstrainer_loottables.cfg", "// comment | a | 0 | 1 | 1\n"
			+ "  // indented | b | 0 | 1 | 1\n"
			+ " Strainer_Survivalist | MINECRAFT:Sand | 0 | 2 | 50\n"
			+ "strainer_survivalist|minecraft:dirt|0,1,2|1|30\n"
			+ "strainer_survivalist|minecraft:stick|16|1|10\n"
			+ "strainer_survivalist|minecraft:stone|0|0|10\n"
			+ "strainer_survivalist|minecraft:stone|0|1|0\n"
			+ "strainer_survivalist|minecraft:stone|0|1\n"
			+ "strainer_survivalist|minecraft:no_such_item|0|1|10\n"
			+ "strainer_survivalist|minecraft:sand|0|9|10\n"
			+ "strainer_survivalist|minecraft:stick|0|1.5|10\n"
			+ "strainer_survivalist|minecraft:stick|0|1|1e1\n"
			+ "strainer_survivalist|minecraft:stick|0.5|1|10\n"
			+ "strainer_survivalist|minecraft:stick|99999999999|1|10\n"
			+ "strainer_survivalist|minecraft:stick|0|1|99999999999\n"
			+ "strainer_survivalist|minecraft:gravel|0|1|20\n"));
		assertEquals(Arrays.asList("§2100 uses left", "50% - 2x item.sand.name", "30% - 1x item.dirt.name", "20% - 1x item.gravel.name"), 
			tooltip(ItemRegistry.strainer_survivalist, 0, true));
		// There is no wide line here, so its draw is null.
		assertNull(ItemRegistry.strainer_survivalist_wide.generateRandomItemStack());
		
		File unusable = folder.newFolder();
		// A directory named like the loot file cannot be read; the start still completes, and
		// every strainer is left without outputs.
		new File(unusable, "waterstrainer_loottables.cfg").mkdir();
		start(Side.SERVER, unusable);
		assertNull(ItemRegistry.strainer_survivalist.generateRandomItemStack());
		assertTrue(tooltip(ItemRegistry.strainer_survivalist, 0, true).get(1).startsWith("This item has no valid output items"));
	}
	
	@Test
	public void tooltipShowsUsesAndChances() throws Exception {
		start(Side.SERVER, folder.newFolder());
		ItemStrainer strainer = ItemRegistry.strainer_survivalist;
		assertEquals(Arrays.asList("§2100 uses left", "Requires a Strainer Base.", "§7Press §6shift §7for more info."), tooltip(strainer, 0, false));
		List<String> shift = tooltip(strainer, 30, true);
		// Damage 30 of 100 leaves 70 uses; shares print with two digits, so gold nugget, the ninth
		// output, shows 03%.
		assertEquals(Arrays.asList("§270 uses left", "20% - 1x item.sand.name", "17% - 1x item.dirt.name"), shift.subList(0, 3));
		assertEquals("03% - 1x item.gold_nugget.name", shift.get(9));
		// Damage 99 leaves one use, shown in the singular.
		assertEquals("§21 use left", tooltip(strainer, 99, false).get(0));
	}
	
	@Test
	public void clientBindsModelsAndTranslatesNames() throws Exception {
		start(Side.CLIENT, folder.newFolder());
		for (Item item : Item.field_150901_e.values()) {
			ModelResourceLocation model = ModelLoader.models.get(item);
			// Only waterstrainer items are checked; a missing model binding makes model null, and
			// this line throws.
			if (item.getRegistryName().func_110624_b().equals("waterstrainer")) 
				assertNotNull(item + "", getClass().getResource("/assets/waterstrainer/models/item/" + model.func_110623_a() + ".json"));
		}
		// A missing lang key would leave the raw item. name, which the loop below rejects.
		assertEquals("Tight Survivalist Strainer", ItemRegistry.strainer_survivalist_tight.func_77653_i(null));
		for (ItemStrainer strainer : ItemRegistry.strainer_registry.values()) 
			assertFalse(strainer.func_77653_i(null).startsWith("item."));
	}
}
