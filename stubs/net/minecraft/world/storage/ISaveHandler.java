package net.minecraft.world.storage;

import java.io.File;

/** Stand-in for Minecraft 1.8's ISaveHandler: where a world is saved. */
public interface ISaveHandler {
	File func_75765_b();
}
