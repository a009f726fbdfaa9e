package net.minecraft.util;

/** Stand-in for Minecraft 1.8's MathHelper. */
public class MathHelper {
	/** An angle in degrees brought into [-180, 180). */
	public static float func_76142_g(float value){
		value %= 360.0F;
		if (value >= 180.0F) value -= 360.0F;
		if (value < -180.0F) value += 360.0F;
		return value;
	}
}
