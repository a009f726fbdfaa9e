package net.minecraftforge.fml.common.registry;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

/** Stand-in for Forge 1.8's GameRegistry: keeps what is registered by its name. */
public class GameRegistry {
	/**
	 * All kinds share this one name map; Forge keeps them apart.
	 */
	private static final HashMap<String, Object> registry = new HashMap<String, Object>();

	public static void registerItem(Item item, String name){
		registry.put(name, item);
	}

	public static Block registerBlock(Block block, String name){
		registry.put(name, block);
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id){
		registry.put(id, tileEntityClass);
	}
}
