package net.minecraft.item;

/** Stand-in for Minecraft 1.8's ItemEnderPearl: stacks to 16. */
public class ItemEnderPearl extends Item {
	public ItemEnderPearl(){
		this.func_77625_d(16);
		this.func_77655_b("enderPearl");
	}
}
