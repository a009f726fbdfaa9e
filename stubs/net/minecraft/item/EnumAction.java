package net.minecraft.item;

/** Stand-in for Minecraft 1.8's EnumAction: how a held item is shown in use. */
public enum EnumAction {
	NONE, BLOCK
}
