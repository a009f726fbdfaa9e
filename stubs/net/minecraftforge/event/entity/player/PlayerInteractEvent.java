package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge 1.8's PlayerInteractEvent: a player clicks; cancelled, the click does nothing. */
public class PlayerInteractEvent extends Event {
	/**
	 * No useBlock or useItem results are kept, unlike Forge's event.
	 */
	public final EntityPlayer entityPlayer;
	public final Action action;
	public final World world;
	public final BlockPos pos;
	public final EnumFacing face;

	public PlayerInteractEvent(EntityPlayer player, Action action, BlockPos pos, EnumFacing face, World world){
		this.entityPlayer = player;
		this.action = action;
		this.pos = pos;
		this.face = face;
		this.world = world;
	}

	public static enum Action {
		RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
	}
}
