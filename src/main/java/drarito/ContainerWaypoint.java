package drarito;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A waypoint's pearl inventory laid out as a one-row chest: the 9 pearl slots, the player's 27
 * inventory slots, then its 9 hotbar slots.
 */
public class ContainerWaypoint extends Container {
	
	private final TileWaypoint tile;
	
	public ContainerWaypoint(InventoryPlayer playerInventory, final TileWaypoint tile){
		this.tile = tile;
		for (int i = 0; i < 9; i++){
			final int index = i;
			this.func_75146_a(new Slot(tile, i, 8 + i * 18, 18){
				@Override
				public boolean func_75214_a(ItemStack stack){
					return tile.func_94041_b(index, stack);
				}
			});
		}
		for (int row = 0; row < 3; row++){
			for (int i = 0; i < 9; i++){
				this.func_75146_a(new Slot(playerInventory, 9 + row * 9 + i, 8 + i * 18, 49 + row * 18));
			}
		}
		for (int i = 0; i < 9; i++){
			this.func_75146_a(new Slot(playerInventory, i, 8 + i * 18, 107));
		}
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn){
		return tile.func_70300_a(playerIn);
	}
	
	/**
	 * Shift-click: pearls go from the player into the pearl slots, anything in the pearl slots back
	 * to the player; null when nothing moved, which ends the host's repeat.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index){
		Slot slot = this.field_75151_b.get(index);
		if (!slot.func_75216_d()) return null;
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		if (index < 9){
			if (!this.func_75135_a(stack, 9, this.field_75151_b.size(), true)) return null;
		} else if (!tile.func_94041_b(0, stack) || !this.func_75135_a(stack, 0, 9, false)){
			return null;
		}
		if (stack.field_77994_a == 0){
			slot.func_75215_d(null);
		} else {
			slot.func_75218_e();
		}
		return copy;
	}
}
