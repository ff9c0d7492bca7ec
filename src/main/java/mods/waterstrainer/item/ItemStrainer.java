/*
 * Holds a weighted loot table for one strainer item. addItemToLootTable gives each accepted item a
 * block of consecutive integer indices whose width equals its rarity, so maxIndex ends up as the
 * total weight. generateRandomItemStack draws a number in 1..maxIndex and returns the entry whose
 * block contains it. The tooltip groups entries by rarity and shows each entry's share of the
 * total weight. The grouping is built only while sortedRarityList is empty, so every entry must be
 * added before the first shift-tooltip for it to appear in the list.
 */
package mods.waterstrainer.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import mods.waterstrainer.WaterStrainer;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemStrainer extends Item {
    /**
     * Counts shift-tooltip calls; every 50th call rebuilds the lines, so a random metadata variant
     * is shown again.
     */
    private int tick = 0;
	/**
	 * Bounds of the most recently added block; maxIndex is also the sum of all rarities.
	 */
	private int minIndex = 0;
	private int maxIndex = 0;
	private Random rand = new Random();
	private List<String> tip = new ArrayList<String>();
	/**
	 * Item name mapped to [minIndex, maxIndex, comma-separated metadata, quantity, rarity], all
	 * kept as strings and parsed where used.
	 */
	private Map<String, List<String>> lootTable = new HashMap<String, List<String>>();
	private Map<Integer, List<String>> lootTableSorted = new HashMap<Integer, List<String>>();
	/**
	 * Distinct rarities, in descending order once sortLootTable has run.
	 */
	private List<Integer> sortedRarityList = new ArrayList<Integer>();
	
	public ItemStrainer(String name, int maxDurability) {
		this.field_77777_bU = 1; 
		this.func_77656_e(maxDurability);
		this.setRegistryName(name);
		this.func_77655_b("waterstrainer." + name);
		this.func_77637_a(WaterStrainer.tabWaterStrainer);
        // Registration happens inside the constructor, so each instance is registered with the
        // game as soon as it is built.
        GameRegistry.register(this);
	}
	
	@SideOnly(Side.CLIENT)
    public void initModel() {			
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(this.getRegistryName(), "inventory"));	
    }
	
	public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
        boolean shiftPressed = GuiScreen.func_146272_n();
        // The shift view lazily builds the grouping and the lines, then adds the uses count and
        // the chance list; without shift only a short summary and a hint are shown.
        if (shiftPressed) {
			if (this.sortedRarityList.size() == 0) 
				this.sortLootTable();
			if (this.tip.size() == 0) 
				this.generateTooltip();
			if (this.func_77645_m()) {
        		// Remaining uses are max damage minus current damage, e.g. 100 − 97 gives "3 uses
        		// left"; any value of 1 or less prints the singular line.
        		int uses = func_77612_l() - this.getDamage(stack);
        		if (uses <= 1) 
					tooltip.add("§21 use left");
        		else 
					tooltip.add("§2" + uses + " uses left");
        		
        	} else {
        		tooltip.add("§2Does not break");
        	}
			if (this.lootTable.size() > 0) {
				this.tick += 1;
				if (this.tick >= 50) {
					this.tick = 0;
					this.generateTooltip();
				}
				if (tip.size() > 0) {
					for (String t : this.tip) 
						tooltip.add(t);
				}
			} else {
				tooltip.add("This item has no valid output items and is therefore useless. Use the configuration files to add valid items or disable it completely.");
			}
		} else {
        	if (this.func_77645_m()) {
        		int uses = func_77612_l() - this.getDamage(stack);
        		if (uses <= 1) 
					tooltip.add("§21 use left");
        		else 
					tooltip.add("§2" + uses + " uses left");
        	} else 
				tooltip.add("§2Does not break");
        	tooltip.add("Requires a Strainer Base.");
			tooltip.add("§7Press §6shift §7for more info.");
       	}
    }

	private void generateTooltip() {
		this.tip.clear();
		for (int rarity : this.sortedRarityList) {
			List<String> itemStrings = this.lootTableSorted.get(rarity);
			for (String itemString : itemStrings) {
				if (this.lootTable.containsKey(itemString)) {
					Item item = Item.func_111206_d(itemString);
					if (item == null) 
						continue;
					List<String> values = this.lootTable.get(itemString);
					// A random metadata value is chosen each time the list is rebuilt, so a
					// multi-metadata entry such as fish shows the name of a different variant from
					// one rebuild to the next.
					String[] metaList = values.get(2).split(",");
					int meta = Integer.parseInt(metaList[this.rand.nextInt(metaList.length)]);
					String descrString = values.get(3) + "x " + item.func_77653_i(new ItemStack(item, 1, meta));
					// Chance is 100 / (total weight / rarity), cut to an int and raised to at
					// least 1. For example, a total of 100 with rarity 3 gives 3, shown as "03%"
					// so that single digits take two characters.
					int chance = Math.max(1, (int) (100f / (this.maxIndex / Float.parseFloat(values.get(4)))));
					if (chance < 10) 
						tip.add("0" + chance + "% - " + descrString);
					else
						tip.add(chance + "% - " + descrString);
				}
			}
		}
	}

	public void addItemToLootTable(String itemName, String metadata, String quantity, String rarity) {
		if (Item.func_111206_d(itemName) != null && !this.lootTable.containsKey(itemName)) {
			// Blocks are contiguous and never overlap, e.g. rarity 20 then 17 gives 1..20 and
			// 21..37. Names that don't resolve to an item, and names already in the table, are
			// ignored.
			this.minIndex = this.maxIndex + 1;
			this.maxIndex = this.minIndex + Integer.parseInt(rarity) - 1;
			List<String> data = new ArrayList<String>();
			data.add(Integer.toString(this.minIndex));
			data.add(Integer.toString(this.maxIndex));
			data.add(metadata);
			data.add(quantity);
			data.add(rarity);
			this.lootTable.put(itemName, data);
		}
	}
	
	private void sortLootTable() {
		if (this.lootTable.size() == 0) 
			return;
		for (Map.Entry<String, List<String>> entry : this.lootTable.entrySet()) {
			String itemString = entry.getKey();
			int rarity = Integer.parseInt(entry.getValue().get(4));
			if (this.lootTableSorted.containsKey(rarity)) {
				this.lootTableSorted.get(rarity).add(itemString);
			} else {
				List<String> data = new ArrayList<String>();
				data.add(itemString);
				this.lootTableSorted.put(rarity, data);
				this.sortedRarityList.add(rarity);
			}
		}
		// Sorting ascending and then reversing lists the most likely rarities first in the
		// tooltip.
		Collections.sort(this.sortedRarityList);
		Collections.reverse(this.sortedRarityList);
	}
	
	public ItemStack generateRandomItemStack() {
		// An empty table has maxIndex 0, so no stack can be drawn.
		if (this.maxIndex < 1)
			return null;
		// nextInt(maxIndex) gives 0..maxIndex−1, and the +1 shifts it to 1..maxIndex, which
		// matches the 1-based blocks.
		int randIndex = rand.nextInt(this.maxIndex) + 1;
		for (Map.Entry<String, List<String>> entry : this.lootTable.entrySet()) {
			String itemString = entry.getKey();
			int minIndex = Integer.parseInt(entry.getValue().get(0));
			int maxIndex = Integer.parseInt(entry.getValue().get(1));
			// Metadata and quantity are parsed for every entry visited, not only the matching one,
			// so each entry's fields must hold valid integers.
			String[] metaList = entry.getValue().get(2).split(",");
			int meta = Integer.parseInt(metaList[rand.nextInt(metaList.length)]);
			int quantity = Integer.parseInt(entry.getValue().get(3));
			if (randIndex >= minIndex && randIndex <= maxIndex) {
				Item item = Item.func_111206_d(itemString);
				if (item != null)
					return new ItemStack(item, quantity, meta);
				// The blocks don't overlap, so once the matching entry is found no other can
				// match; if its name no longer resolves, the result is null.
				break;
			}
		}
		return null;
	}
}
