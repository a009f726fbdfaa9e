package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IInteractionObject;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.8's EntityPlayer: a named player with its capabilities, inventory and open container. */
public abstract class EntityPlayer extends Entity {
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA;
	private final String name;

	public EntityPlayer(World world, String name){
		super(world);
		this.name = name;
	}

	@Override
	public String func_70005_c_(){
		return name;
	}

	/**
	 * Fixed at 1.62 here, where Minecraft's lowers it while the player sneaks or sleeps.
	 */
	@Override
	public float func_70047_e(){
		return 1.62F;
	}

	/** The stack in the selected hotbar slot. */
	public ItemStack func_71045_bC(){
		return field_71071_by.func_70301_a(field_71071_by.field_70461_c);
	}

	/**
	 * Empty here, where Minecraft's records the stack as the item in use.
	 */
	public void func_71008_a(ItemStack stack, int duration){
	}

	public void func_71007_a(IInventory inventory){
		if (inventory instanceof IInteractionObject){
			field_71070_bA = ((IInteractionObject) inventory).func_174876_a(field_71071_by, this);
		}
	}
}
