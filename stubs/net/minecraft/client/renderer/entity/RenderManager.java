package net.minecraft.client.renderer.entity;

/** Stand-in for Minecraft 1.8's RenderManager: where the camera is and where it looks. */
public class RenderManager {
	public double field_78730_l;
	public double field_78731_m;
	public double field_78728_n;
	public float field_78735_i;
	public float field_78732_j;
}
