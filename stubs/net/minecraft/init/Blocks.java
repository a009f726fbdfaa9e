package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;

/** Stand-in for Minecraft 1.8's Blocks. */
public class Blocks {
	public static final Block field_150350_a = new BlockAir();
}
