/*
 * Waypoint item whose NBT tag carries colour, breakable, forcedPublic, freeTeleport and pearls,
 * each read with a default when missing. On the server, using it on a block places a
 * ServerWaypoint in the air space beside the clicked face. The waypoint is stored in the public
 * list or the player's list for the world's save folder, and its block is set in the world. The
 * list is then flagged for saving, the waypoint is broadcast, and one item is taken from the
 * stack. create builds a fully tagged stack, and the creative list holds one stack per dye colour.
 */
package drarito;

import drarito.packets.CreatePacketServerSide;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockAir;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemWaypoint extends Item {	

	public ItemWaypoint(){
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77655_b("waypoint");
		this.func_77627_a(true);
	}
	
	protected String getPlayerName(EntityPlayer p, ItemStack stack){
		// A null owner selects the public list. The player's name is used only when neither the
		// global allPublic switch nor the stack's forcedPublic tag is set.
		return !(CraftableWP.allPublic || isPublicForced(stack)) ? p.func_70005_c_() : null;
	}
	
	public boolean isPublicForced(ItemStack stack){
		// True only when the stack has a tag that holds the key set to true, so an untagged stack
		// is private.
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("forcedPublic") && stack.func_77978_p().func_74767_n("forcedPublic");
	}
	
	public boolean freeTeleport(ItemStack stack){
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("freeTeleport") && stack.func_77978_p().func_74767_n("freeTeleport");
	}
	
	public static boolean canBreak(ItemStack stack){
		// Anything that is not a tagged waypoint stack, including null, counts as breakable. The
		// same check is applied to the held item when a waypoint block is hit.
		if (stack == null || !(stack.func_77973_b() instanceof ItemWaypoint) || !stack.func_77942_o() || !stack.func_77978_p().func_74764_b("breakable")) return true;
		return stack.func_77978_p().func_74767_n("breakable");
	}
	
	public static int getPearls(ItemStack stack){
		if (!stack.func_77942_o() || !stack.func_77978_p().func_74764_b("pearls")) return 0;
		return stack.func_77978_p().func_74762_e("pearls");
	}
	
	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ){
		// Placement happens only on the server; the client returns false.
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) return false;
		
		// Clicking the top face of the block at (5, 64, 5) targets (5, 65, 5). Unless that space
		// is air, nothing is placed and the item is kept.
		pos = pos.func_177971_a(directionVector(side));
		if (!(worldIn.func_180495_p(pos).func_177230_c() instanceof BlockAir)) return false; 
		String name = stack.func_82833_r();
		PlayerWaypoints pw = CraftableWP.serverWaypoints.get(getPlayerName(playerIn, stack));
		ArrayList<ServerWaypoint> waypoints = pw.get(worldIn.field_73011_w.getSaveFolder());
		// The symbol is the first character of the display name, so "Home" gives "H"; an empty
		// name gives a space.
		ServerWaypoint wp = new ServerWaypoint(pw.owner, waypoints.size(), worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), name, name.length() > 0 ? name.substring(0, 1) : " ", waypointColour(stack), canBreak(stack));
		wp.setTeleportAmount(getPearls(stack));
		wp.freeTeleport = freeTeleport(stack);
		waypoints.add(wp);
		// The block is placed at once rather than on the next world tick. The save flag makes the
		// next saveLoad write the file.
		wp.updateWaypoint();
		pw.setSaveNeeded(worldIn.field_73011_w.getSaveFolder(), true);
		CreatePacketServerSide.sendAddPacketToAll(worldIn, wp);
		stack.field_77994_a--;
		return true;
	}
	
	public Vec3i directionVector(EnumFacing facing){
		if (facing == EnumFacing.DOWN) return new Vec3i(0, -1, 0);
		if (facing == EnumFacing.UP) return new Vec3i(0, 1, 0);
		if (facing == EnumFacing.NORTH) return new Vec3i(0, 0, -1);
		if (facing == EnumFacing.SOUTH) return new Vec3i(0, 0, 1);
		if (facing == EnumFacing.WEST) return new Vec3i(-1, 0, 0);
		if (facing == EnumFacing.EAST) return new Vec3i(1, 0, 0);
		// Any other facing falls back to the upward offset.
		return new Vec3i(0, 1, 0);
	}
	
	public int waypointColour(ItemStack stack){
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("colour")){
			return stack.func_77978_p().func_74762_e("colour");
		}
		return 0;
	}
	
	@SideOnly(Side.CLIENT)
	public int func_82790_a(ItemStack stack, int renderPass){
		// The colour tag is an index into ItemDye.field_150922_c, and it defaults to 0.
		return ItemDye.field_150922_c[waypointColour(stack)];
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems) {
		// Adds one creative entry per colour in that array, each breakable, without free teleport
		// and with no pearls.
		for (int i = 0; i < ItemDye.field_150922_c.length; i++){
			subItems.add(create(i, true, false, 0));
		}
	}
	
	public ItemStack create(int colour, boolean breakable, boolean freeTeleport, int pearls){
		ItemStack sub = new ItemStack(this, 1);
		sub.func_77982_d(new NBTTagCompound());
		sub.func_77978_p().func_74768_a("colour", colour);
		sub.func_77978_p().func_74757_a("breakable", breakable);
		sub.func_77978_p().func_74757_a("forcedPublic", false);
		sub.func_77978_p().func_74757_a("freeTeleport", freeTeleport);
		sub.func_77978_p().func_74768_a("pearls", pearls);
		return sub;
	}
}
