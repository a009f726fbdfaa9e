package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft 1.8's InventoryPlayer: 36 slots, the first 9 the hotbar. */
public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;

	public String func_70005_c_(){
		return "container.inventory";
	}

	public boolean func_145818_k_(){
		return false;
	}

	/**
	 * Counts only the 36 main slots, where Minecraft's adds the 4 armor slots.
	 */
	public int func_70302_i_(){
		return field_70462_a.length;
	}

	public ItemStack func_70301_a(int index){
		return field_70462_a[index];
	}

	public ItemStack func_70298_a(int index, int count){
		ItemStack stack = field_70462_a[index];
		if (stack == null) return null;
		if (stack.field_77994_a <= count) field_70462_a[index] = null;
		return stack.field_77994_a <= count ? stack : stack.func_77979_a(count);
	}

	public ItemStack func_70304_b(int index){
		ItemStack stack = field_70462_a[index];
		field_70462_a[index] = null;
		return stack;
	}

	public void func_70299_a(int index, ItemStack stack){
		field_70462_a[index] = stack;
	}

	public int func_70297_j_(){
		return 64;
	}

	public void func_70296_d(){
	}

	/**
	 * Always true, where Minecraft's is false for a dead player or one more than 8 blocks away.
	 */
	public boolean func_70300_a(EntityPlayer player){
		return true;
	}

	public void func_174889_b(EntityPlayer player){
	}

	public void func_174886_c(EntityPlayer player){
	}

	public boolean func_94041_b(int index, ItemStack stack){
		return true;
	}

	public int func_174887_a_(int id){
		return 0;
	}

	public void func_174885_b(int id, int value){
	}

	public int func_174890_g(){
		return 0;
	}

	public void func_174888_l(){
		field_70462_a = new ItemStack[36];
	}
}
