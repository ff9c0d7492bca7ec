// Stand-in of Minecraft 1.10.2 and Forge, not part of the mod.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import mods.waterstrainer.WaterStrainer;
import mods.waterstrainer.item.ItemStrainer;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/** The start: loads the mod on a side (client|server) with a config folder, then shows it. */
public class Loader {
	/** The id of the mod being loaded. */
	public static String activeModId;

	public static void main(String[] args) throws Exception {
		Side side = Side.valueOf(args[0].toUpperCase());
		load(side, new File(args[1]));
		if (side == Side.CLIENT)
			for (CreativeTabs tab : CreativeTabs.field_78032_a) {
				System.out.println("Tab " + I18n.func_74838_a(tab.func_78024_c()) + ", icon " + tab.func_78016_d().getRegistryName());
				for (Item item : Item.field_150901_e.values())
					if (item.func_77640_w() == tab)
						for (boolean shift : new boolean[] {false, true}) {
							GuiScreen.shiftDown = shift;
							ItemStack stack = new ItemStack(item, 1, 0);
							List<String> tooltip = new ArrayList<String>();
							item.func_77624_a(stack, null, tooltip, false);
							System.out.println("  " + item.func_77653_i(stack) + (shift ? " (shift held)" : "") + "\n    " + String.join("\n    ", tooltip));
						}
			}
		for (Item item : Item.field_150901_e.values())
			if (item instanceof ItemStrainer) {
				List<ItemStack> draws = new ArrayList<ItemStack>();
				for (int i = 0; i < 5; i++)
					draws.add(((ItemStrainer) item).generateRandomItemStack());
				System.out.println(item.getRegistryName() + " draws " + draws);
			}
	}

	/** Starts the game, fills the mod's instance and proxy fields and fires its lifecycle. */
	public static void load(Side side, File configDirectory) throws Exception {
		// Each load refills the item registry here; Forge registers vanilla items once per game.
		Item.func_150900_l();
		WaterStrainer mod = new WaterStrainer();
		activeModId = WaterStrainer.class.getAnnotation(Mod.class).modid();
		for (Field field : WaterStrainer.class.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			if (proxy != null)
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		// Only these three events fire here, in this order; Forge also fires construction and
		// later lifecycle events.
		for (Object event : new Object[] {new FMLPreInitializationEvent(configDirectory, activeModId), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
			for (Method handler : WaterStrainer.class.getMethods()) {
				if (handler.isAnnotationPresent(Mod.EventHandler.class) && handler.getParameterTypes()[0] == event.getClass())
					handler.invoke(mod, event);
			}
		}
		activeModId = null;
	}
}
