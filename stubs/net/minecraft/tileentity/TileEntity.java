package net.minecraft.tileentity;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.8's TileEntity: the extra data of a block, at its world and position. */
public class TileEntity {
	public World field_145850_b;
	public BlockPos field_174879_c;

	public World func_145831_w(){
		return field_145850_b;
	}

	public BlockPos func_174877_v(){
		return field_174879_c;
	}

	public void func_70296_d(){
	}
}
