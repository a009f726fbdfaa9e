package net.minecraft.client.renderer;

/** Stand-in for Minecraft 1.8's GlStateManager: no OpenGL here, so each call does nothing. */
public class GlStateManager {
	public static void func_179090_x(){
	}

	public static void func_179098_w(){
	}

	public static void func_179109_b(float x, float y, float z){
	}

	public static void func_179137_b(double x, double y, double z){
	}

	public static void func_179152_a(float x, float y, float z){
	}

	public static void func_179114_b(float angle, float x, float y, float z){
	}

	/**
	 * No matrix stack here, unlike Minecraft's, so unmatched push and pop go unnoticed.
	 */
	public static void func_179094_E(){
	}

	public static void func_179121_F(){
	}

	public static void func_179140_f(){
	}

	public static void func_179145_e(){
	}

	public static void func_179097_i(){
	}

	public static void func_179126_j(){
	}

	public static void func_179147_l(){
	}

	public static void func_179084_k(){
	}

	public static void func_179112_b(int srcFactor, int dstFactor){
	}
}
