/*
 * On the client, runs the common pre-init first, since model binding needs the items it creates.
 */
package mods.waterstrainer;

import mods.waterstrainer.item.ItemRegistry;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {
	
	@Override
	public void preInit(FMLPreInitializationEvent e) {
		super.preInit(e);
		ItemRegistry.initModels();
	}
}
