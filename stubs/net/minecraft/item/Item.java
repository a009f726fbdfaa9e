package net.minecraft.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.8's Item. */
public class Item {
	int maxStackSize = 64;
	String unlocalizedName = "item.null";

	public Item func_77625_d(int maxStackSize){
		this.maxStackSize = maxStackSize;
		return this;
	}

	/**
	 * The tab is ignored here, where Minecraft's stores it on the item.
	 */
	public Item func_77637_a(CreativeTabs tab){
		return this;
	}

	public Item func_77655_b(String name){
		unlocalizedName = "item." + name;
		return this;
	}

	/**
	 * Ignored here, where Minecraft's stores the flag.
	 */
	public Item func_77627_a(boolean hasSubtypes){
		return this;
	}

	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ){
		return false;
	}

	public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn){
		return itemStackIn;
	}

	public int func_77626_a(ItemStack stack){
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack){
		return EnumAction.NONE;
	}

	public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft){
	}

	public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems){
		subItems.add(new ItemStack(itemIn, 1));
	}
}
