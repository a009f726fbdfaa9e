package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft 1.8's Container: the slots a player sees in an open inventory. */
public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();

	protected Slot func_75146_a(Slot slot){
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(EntityPlayer playerIn);

	/** A shift-click on a slot; the host repeats it while it returns a stack of the same item. */
	public ItemStack func_82846_b(EntityPlayer playerIn, int index){
		return field_75151_b.get(index).func_75211_c();
	}

	/** Moves stack into slots start to end-1, first onto equal stacks, then into empty slots. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse){
		boolean merged = false;
		for (int pass = 0; pass < 2; pass++){
			for (int i = 0; i < end - start && stack.field_77994_a > 0; i++){
				Slot slot = field_75151_b.get(reverse ? end - 1 - i : start + i);
				ItemStack held = slot.func_75211_c();
				if (pass == 0 && held != null && held.func_77973_b() == stack.func_77973_b() && Objects.equals(held.func_77978_p(), stack.func_77978_p())){
					int moved = Math.min(stack.field_77994_a, stack.func_77976_d() - held.field_77994_a);
					if (moved > 0){
						held.field_77994_a += moved;
						stack.field_77994_a -= moved;
						slot.func_75218_e();
						merged = true;
					}
				} else if (pass == 1 && held == null){
					slot.func_75215_d(stack.func_77946_l());
					stack.field_77994_a = 0;
					merged = true;
				}
			}
		}
		return merged;
	}
}
