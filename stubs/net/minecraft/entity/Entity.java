package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in for Minecraft 1.8's Entity: a position, rotation and size in a world. */
public class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;

	public Entity(World world){
		field_70170_p = world;
	}

	/**
	 * Gives the class's simple name, where Minecraft gives a custom name or the translated name
	 * registered for the entity.
	 */
	public String func_70005_c_(){
		return getClass().getSimpleName();
	}

	public World func_130014_f_(){
		return field_70170_p;
	}

	public float func_70047_e(){
		return field_70131_O * 0.85F;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch){
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public double func_70092_e(double x, double y, double z){
		double dx = field_70165_t - x;
		double dy = field_70163_u - y;
		double dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public void func_85030_a(String name, float volume, float pitch){
	}
}
