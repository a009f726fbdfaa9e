package net.minecraft.block;

import net.minecraft.block.material.Material;

/** Stand-in for Minecraft 1.8's BlockAir. */
public class BlockAir extends Block {
	public BlockAir(){
		super(Material.field_151579_a);
	}
}
