package net.minecraft.world;

/** Stand-in for Minecraft 1.8's IWorldNameable. */
public interface IWorldNameable {
	String func_70005_c_();

	boolean func_145818_k_();
}
