package drarito;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityLockable;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class TileWaypoint extends TileEntityLockable implements IInventory {
	public boolean drop = true;

	public ServerWaypoint w = null;

	@Override
	public World func_145831_w() {
		return field_145850_b;
	}

	@Override
	public BlockPos func_174877_v() {
		return field_174879_c;
	}

	/**
	 * Get the name of this object. For players this returns their username
	 */
	@Override
	public String func_70005_c_() {
		return "Ender Pearls";
	}

	/**
	 * Returns true if this thing is named
	 */
	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		return new ContainerWaypoint(playerInventory, this);
	}

	@Override
	public String func_174875_k() {
		return "drarito:waypoint_container";
	}

	/**
	 * Returns the number of slots in the inventory.
	 */
	@Override
	public int func_70302_i_() {
		return 9;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		if(w != null) {
			return w.enderPearls[index];
		}

		return null;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		if (this.w.enderPearls[index] != null) {
			ItemStack itemstack;

			if (this.w.enderPearls[index].field_77994_a <= count) {
				itemstack = this.w.enderPearls[index];
				this.w.enderPearls[index] = null;
				this.func_70296_d();
				this.w.saveWaypointSet();
				return itemstack;
			} else {
				itemstack = this.w.enderPearls[index].func_77979_a(count);

				if (this.w.enderPearls[index].field_77994_a == 0) {
					this.w.enderPearls[index] = null;
				}

				this.w.saveWaypointSet();
				this.func_70296_d();
				return itemstack;
			}
		} else {
			return null;
		}
	}

	/**
	 * When some containers are closed they call this on each slot, then drop
	 * whatever it returns as an EntityItem - like when you close a workbench
	 * GUI.
	 */
	@Override
	public ItemStack func_70304_b(int index) {
		if (this.w.enderPearls[index] != null) {
			ItemStack itemstack = this.w.enderPearls[index];
			this.w.enderPearls[index] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		this.w.enderPearls[index] = stack;

		if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
			stack.field_77994_a = this.func_70297_j_();
		}

		this.w.saveWaypointSet();
		this.func_70296_d();
	}

	/**
	 * Returns the maximum stack size for a inventory slot.
	 */
	@Override
	public int func_70297_j_() {
		return 64;
	}

	/**
	 * Only the owner (or anyone, for public waypoints) within 8 blocks may use
	 * this inventory.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer playerIn) {
		return this.w != null && (this.w.owner == null || playerIn.func_70005_c_().equals(this.w.owner)) && this.field_145850_b.func_175625_s(this.field_174879_c) == this &&
				playerIn.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer playerIn) {
	}

	@Override
	public void func_174886_c(EntityPlayer playerIn) {
	}

	/**
	 * Returns true if automation is allowed to insert the given stack (ignoring
	 * stack size) into the given slot.
	 */
	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return stack.func_77973_b() instanceof ItemEnderPearl;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		for(int i = 0;i < this.w.enderPearls.length;i++)
			this.w.enderPearls[i] = null;
	}

}
