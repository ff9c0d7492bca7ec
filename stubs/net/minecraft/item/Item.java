// Stand-in of Minecraft 1.10.2 and Forge, not part of the mod.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Item {
	/** Registered items by registry name. */
	public static final Map<String, Item> field_150901_e = new LinkedHashMap<String, Item>();
	protected int field_77777_bU = 64;
	private int maxDamage;
	private String unlocalizedName;
	private CreativeTabs tab;
	private ResourceLocation registryName;

	/** Starts the registry afresh with the vanilla items of the default loot file. */
	public static void func_150900_l() {
		field_150901_e.clear();
		for (String name : new String[] {"sand", "dirt", "stick", "gravel", "clay_ball", "stone", "planks", "fish", "gold_nugget"})
			GameRegistry.register(new Item().setRegistryName(name).func_77655_b(name));
	}

	/**
	 * Only names are looked up here; Minecraft also accepts a numeric item id.
	 */
	public static Item func_111206_d(String name) {
		return field_150901_e.get(new ResourceLocation(name).toString());
	}

	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public int func_77612_l() {
		return maxDamage;
	}

	public boolean func_77645_m() {
		return maxDamage > 0;
	}

	public int getDamage(ItemStack stack) {
		return stack.func_77952_i();
	}

	public Item func_77655_b(String name) {
		unlocalizedName = "item." + name;
		return this;
	}

	public String func_77658_a() {
		return unlocalizedName;
	}

	public String func_77653_i(ItemStack stack) {
		return I18n.func_74838_a(unlocalizedName + ".name").trim();
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_77640_w() {
		return tab;
	}

	/** A name with no domain takes the id of the mod being loaded. */
	public final Item setRegistryName(String name) {
		// Calling this twice just replaces the name here; Forge throws once a name is set.
		if (!name.contains(":") && Loader.activeModId != null)
			name = Loader.activeModId + ":" + name;
		registryName = new ResourceLocation(name);
		return this;
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
	}
}
