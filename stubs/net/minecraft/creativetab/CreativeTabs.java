// Stand-in of Minecraft 1.10.2 and Forge, not part of the mod.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	public static final List<CreativeTabs> field_78032_a = new ArrayList<CreativeTabs>();
	private final String label;

	public CreativeTabs(String label) {
		this.label = label;
		field_78032_a.add(this);
	}

	public String func_78024_c() {
		return "itemGroup." + label;
	}

	public abstract Item func_78016_d();
}
