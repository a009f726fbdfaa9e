package net.minecraft.util;

/** Stand-in for Minecraft 1.8's BlockPos: the position of a block. */
public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z){
		super(x, y, z);
	}

	public BlockPos func_177971_a(Vec3i offset){
		return new BlockPos(func_177958_n() + offset.func_177958_n(), func_177956_o() + offset.func_177956_o(), func_177952_p() + offset.func_177952_p());
	}
}
