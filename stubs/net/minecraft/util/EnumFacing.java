package net.minecraft.util;

/** Stand-in for Minecraft 1.8's EnumFacing: the six faces of a block. */
public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
