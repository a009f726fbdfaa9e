package net.minecraftforge.fml.relauncher;

/** Stand-in for Forge 1.8's SideOnly: marks a member that exists on one side; nothing is stripped here. */
public @interface SideOnly {
	Side value();
}
