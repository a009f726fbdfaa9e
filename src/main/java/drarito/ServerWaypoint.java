/*
 * Server-side waypoint bound to one World and an owner name, null for public. It carries break and
 * free-teleport flags and up to nine ender pearl stacks as its teleport supply. updateWaypoint
 * keeps the waypoint's block in the world and links the block's tile back to this object.
 * saveWaypointSet flags the owner's list for writing.
 */
package drarito;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class ServerWaypoint extends Waypoint {

	public World world;
	public String owner;
	
	public boolean canBeDestroyed = true;
	public boolean freeTeleport = false;

	// ender pearls stored on this waypoint, in stacks of up to 16
	public ItemStack[] enderPearls = new ItemStack[9];
	
	public int getTeleportAmount(){
		int toReturn = 0;
		for (ItemStack i : enderPearls){
			// Only ender pearl stacks count toward the total; empty slots are skipped.
			if (i != null && i.func_77973_b() instanceof ItemEnderPearl){
				toReturn += i.field_77994_a;
			}
		}
		return toReturn;
	}
	
	public void setTeleportAmount(int amount){
		int i = 0;
		// Fills slots from 0 in stacks of 16, so 40 gives 16, 16 and 8 in slots 0 to 2.
		while (amount > 0){
			int slot = 0;
			if (amount >= 16){
				slot = 16;
			} else {
				slot = amount;
			}
			enderPearls[i] = new ItemStack(Items.field_151079_bi, slot);
			amount -= slot;
			i++;
		}
	}
	
	public void decrementTeleportation(){

		// Takes one pearl from the last non-empty slot and empties the slot when its count reaches
		// 0.
		for (int i = enderPearls.length - 1; i >= 0; i--) {
		    if (enderPearls[i] != null && enderPearls[i].field_77994_a > 0) {
		    	enderPearls[i].field_77994_a--;
		        if (enderPearls[i].field_77994_a == 0) {
		            enderPearls[i] = null;
		        }
		        break;
		    }
		}

	}

	public ServerWaypoint(String owner, int id, World w, int x, int y, int z, String name, String symbol, int color, boolean canBreak){
		this(owner, w, x, y, z, name, symbol, color);
		canBeDestroyed = canBreak;
	}
	
	public ServerWaypoint(String owner, World w, int x, int y, int z, String name, String symbol, int color){
		super(-1, x, y, z, name, symbol, color);
		this.owner = owner;
		world = w;
	}

	public void updateWaypoint(){
		BlockPos pos = new BlockPos(x, y, z);
		IBlockState state = world.func_180495_p(pos);
		// Does nothing when the block is already a waypoint block whose tile points at this
		// object. Otherwise the default waypoint block is placed and its tile is bound here.
		if (state == null || (state.func_177230_c() instanceof BlockWaypoint && ((TileWaypoint) world.func_175625_s(pos)).w == this)) return;
		state = CraftableWP.waypointBlock.func_176223_P();
		world.func_175656_a(pos, state);
		((TileWaypoint) world.func_175625_s(pos)).w = this;
	}

	public void saveWaypointSet(){
		String folder = world.field_73011_w.getSaveFolder();
		PlayerWaypoints pw = CraftableWP.serverWaypoints.get(owner);
		// The next world tick's Events.saveLoad writes the file.
		pw.setSaveNeeded(folder, true);
	}

}
