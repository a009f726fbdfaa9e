package net.minecraft.util;

/** Stand-in for Minecraft 1.8's EnumParticleTypes. */
public enum EnumParticleTypes {
	PORTAL
}
