package net.minecraft.tileentity;

import net.minecraft.world.IInteractionObject;

/** Stand-in for Minecraft 1.8's TileEntityLockable: a tile entity that opens a container. */
public abstract class TileEntityLockable extends TileEntity implements IInteractionObject {
}
