package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

/** Stand-in for Minecraft 1.8's ItemStack: a count of an item with an optional tag. */
public final class ItemStack {
	public int field_77994_a;
	/**
	 * No damage or metadata value is kept, unlike Minecraft's ItemStack.
	 */
	private final Item item;
	private NBTTagCompound tag;

	public ItemStack(Item item){
		this(item, 1);
	}

	public ItemStack(Item item, int stackSize){
		this.item = item;
		field_77994_a = stackSize;
	}

	public Item func_77973_b(){
		return item;
	}

	public int func_77976_d(){
		return item.maxStackSize;
	}

	public ItemStack func_77979_a(int amount){
		ItemStack split = func_77946_l();
		split.field_77994_a = amount;
		field_77994_a -= amount;
		return split;
	}

	/** The custom name in the tag, else the item's untranslated name. */
	public String func_82833_r(){
		return func_82837_s() ? tag.func_74775_l("display").func_74779_i("Name") : item.unlocalizedName + ".name";
	}

	public boolean func_82837_s(){
		return tag != null && tag.func_74775_l("display").func_74764_b("Name");
	}

	public ItemStack func_151001_c(String name){
		if (tag == null) tag = new NBTTagCompound();
		if (!tag.func_74764_b("display")) tag.func_74782_a("display", new NBTTagCompound());
		tag.func_74775_l("display").func_74778_a("Name", name);
		return this;
	}

	public boolean func_77942_o(){
		return tag != null;
	}

	public NBTTagCompound func_77978_p(){
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag){
		this.tag = tag;
	}

	public ItemStack func_77946_l(){
		ItemStack copy = new ItemStack(item, field_77994_a);
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}
}
