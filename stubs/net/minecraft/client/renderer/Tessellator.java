package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.8's Tessellator: draws nothing. */
public class Tessellator {
	private static final Tessellator INSTANCE = new Tessellator();
	private final WorldRenderer worldRenderer = new WorldRenderer();

	public static Tessellator func_178181_a(){
		return INSTANCE;
	}

	public WorldRenderer func_178180_c(){
		return worldRenderer;
	}

	public int func_78381_a(){
		return 0;
	}
}
