package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.8's BlockContainer: a block whose place holds a tile entity. */
public abstract class BlockContainer extends Block {
	protected BlockContainer(Material material){
		super(material);
	}

	public abstract TileEntity func_149915_a(World worldIn, int meta);

	@Override
	public int func_149645_b(){
		return -1;
	}
}
