/*
 * Turns a placed waypoint into a block whose tile entity is a TileWaypoint. A right-click on the
 * server opens that tile's inventory for the player; on the client it does nothing more. Breaking
 * a linked block takes its ServerWaypoint out of the owner's list for the world's save folder and
 * marks that list to be saved. It then sends every client the removed index, and, when the tile's
 * drop flag is set, drops a waypoint item rebuilt from the waypoint's fields.
 */
package drarito;

import drarito.packets.CreatePacketServerSide;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * The block a waypoint stands as; its TileWaypoint links it to the ServerWaypoint and holds the
 * pearls.
 */
public class BlockWaypoint extends BlockContainer {

	public BlockWaypoint(){
		super(Material.field_151576_e);
		this.func_149663_c("waypoint");
		this.func_149711_c(1.5F);
	}
	
	@Override
	public TileEntity func_149915_a(World worldIn, int meta){
		return new TileWaypoint();
	}
	
	@Override
	public int func_149645_b(){
		return 3;
	}
	
	@Override
	public int func_149745_a(Random random){
		// Only the item made in breakBlock drops.
		return 0;
	}
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ){
		// Both sides return true, but only the server side opens the pearl inventory; the tests
		// see it as a ContainerWaypoint on the player.
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) return true;
		
		TileEntity tile = worldIn.func_175625_s(pos);
		if (tile instanceof TileWaypoint){
			playerIn.func_71007_a((TileWaypoint) tile);
		}
		return true;
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state){
		TileEntity tile = worldIn.func_175625_s(pos);
		// A tile with no w was never linked to a waypoint, so there is nothing to remove and
		// nothing is dropped.
		if (tile instanceof TileWaypoint && ((TileWaypoint) tile).w != null){
			TileWaypoint tilePoint = (TileWaypoint) tile;
			ServerWaypoint wp = tilePoint.w;
			String folder = worldIn.field_73011_w.getSaveFolder();
			PlayerWaypoints pw = CraftableWP.serverWaypoints.get(wp.owner);
			// The owner's list is looked up by the world's save folder, so each dimension keeps
			// its own set.
			ArrayList<ServerWaypoint> waypoints = pw.get(folder);
			// The clients hold the same order, so they remove at the same index; -1 removes nothing.
			int index = waypoints.indexOf(wp);
			waypoints.remove(wp);
			// Only marks the list; the file is written later, on a world tick, as the tests show.
			pw.setSaveNeeded(folder, true);
			CreatePacketServerSide.sendRemovePacketToAll(worldIn, wp.owner, index);
			// The flag is set elsewhere; in the tests a creative player breaking a waypoint with
			// no pearls gets no item.
			if (tilePoint.drop){
				// Colour, breakability, free teleport and pearl count go back into the item, so
				// placing it again makes an equal waypoint.
				ItemStack stack = CraftableWP.waypointItem.create(wp.color, wp.canBeDestroyed, wp.freeTeleport, wp.getTeleportAmount());
				stack.func_151001_c(wp.name);
				func_180635_a(worldIn, pos, stack);
			}
		}
		// The parent call runs last because it removes the tile entity read at the start.
		super.func_180663_b(worldIn, pos, state);
	}
}
