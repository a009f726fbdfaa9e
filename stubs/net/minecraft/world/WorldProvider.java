package net.minecraft.world;

/** Stand-in for Minecraft 1.8's WorldProvider: a world's dimension. */
public class WorldProvider {
	public int field_76574_g;

	/** Forge's save folder: null for the overworld, else "DIM" and the dimension's id. */
	public String getSaveFolder(){
		return field_76574_g == 0 ? null : "DIM" + field_76574_g;
	}
}
