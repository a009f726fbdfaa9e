package net.minecraft.creativetab;

/** Stand-in for Minecraft 1.8's CreativeTabs. */
public class CreativeTabs {
	public static final CreativeTabs field_78026_f = new CreativeTabs();
}
