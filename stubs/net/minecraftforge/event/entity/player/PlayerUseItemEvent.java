package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge 1.8's PlayerUseItemEvent: a player starts using an item; cancelled, it is not used. */
public class PlayerUseItemEvent extends Event {
	public final EntityPlayer entityPlayer;
	public final ItemStack item;

	public PlayerUseItemEvent(EntityPlayer player, ItemStack item){
		this.entityPlayer = player;
		this.item = item;
	}
}
