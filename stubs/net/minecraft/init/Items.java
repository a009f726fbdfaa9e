package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemEnderPearl;

/** Stand-in for Minecraft 1.8's Items. */
public class Items {
	public static final Item field_151079_bi = new ItemEnderPearl();
}
