package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.8's WorldRenderer: takes vertices and draws nothing. */
public class WorldRenderer {
	public void func_178970_b(){
	}

	public void func_178961_b(int red, int green, int blue, int alpha){
	}

	public void func_178984_b(double x, double y, double z){
	}
}
