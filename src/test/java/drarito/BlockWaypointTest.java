/*
 * Checks how waypoint blocks are broken and opened. A left-click is played as the host plays it:
 * the interact event is posted on the server thread, and the block is removed only when no handler
 * cancels it. The checks cover the owner's list, the client's list, the dropped item, who may
 * break a waypoint, and the pearl inventory seen through ContainerWaypoint.
 */
package drarito;

import static drarito.Host.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.Before;
import org.junit.Test;

public class BlockWaypointTest {

	@Before
	public void setUp() throws Exception {
		// Each test starts from a fresh overworld, with Steve joined so the server holds his
		// waypoint lists.
		start(0);
		join(steve);
	}

	/** A left-click as the host does it: the block goes when the event isn't cancelled. */
	private static boolean leftClick(EntityPlayerMP player, int x, int y, int z) throws Exception {
		BlockPos pos = new BlockPos(x, y, z);
		// A one-element array lets the lambda hand its result out of the server thread; joining
		// that thread makes the write visible here.
		boolean[] cancelled = new boolean[1];
		server(() -> {
			cancelled[0] = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.LEFT_CLICK_BLOCK, pos, EnumFacing.UP, world));
			if (!cancelled[0]) world.func_175698_g(pos);
		});
		return cancelled[0];
	}

	@Test
	public void breakingRemovesTheWaypointAndDropsItsItem() throws Exception {
		steve.field_71075_bZ.field_75098_d = true;
		place(steve, waypoint("Home", true, false, 5), 0, 64, 0);
		assertFalse(leftClick(steve, 0, 64, 0));
		tick(world);
		// For the overworld the folder key is null.
		assertTrue(CraftableWP.serverWaypoints.get("Steve").get(null).isEmpty());
		assertTrue(CraftableWP.waypoints.get(1).isEmpty());
		assertFalse(world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c() instanceof BlockWaypoint);
		// Entity 0 is Steve, added when he joined, so the first drop is entity 1.
		ItemStack drop = ((EntityItem) world.field_72996_f.get(1)).func_92059_d();
		// The item keeps the colour 3 that waypoint() always gives and all 5 pearls.
		assertEquals(Arrays.asList("Home", 3, 5), Arrays.asList(drop.func_82833_r(), CraftableWP.waypointItem.waypointColour(drop), ItemWaypoint.getPearls(drop)));

		// creative with no pearls drops nothing, survival drops
		place(steve, waypoint("Mine", true, false, 0), 0, 64, 0);
		leftClick(steve, 0, 64, 0);
		steve.field_71075_bZ.field_75098_d = false;
		place(steve, waypoint("Farm", true, false, 0), 0, 64, 0);
		leftClick(steve, 0, 64, 0);
		// Steve, the Home drop and the Farm drop: the creative break of Mine with no pearls added
		// nothing.
		assertEquals(3, world.field_72996_f.size());
		assertEquals("Farm", ((EntityItem) world.field_72996_f.get(2)).func_92059_d().func_82833_r());
	}

	@Test
	public void breakingIsRefusedForOthersAndUnbreakableWaypoints() throws Exception {
		EntityPlayerMP alex = player("Alex", 0, 64, 0);
		join(alex);
		place(alex, waypoint("Cave", true, false, 0), 0, 64, 0);
		place(steve, waypoint("Home", false, false, 0), 2, 64, 0);
		// Refused because the waypoint is Alex's, even though Steve's is the click.
		assertTrue(leftClick(steve, 0, 64, 0));
		// Refused although Steve owns it, since it was made unbreakable.
		assertTrue(leftClick(steve, 2, 64, 0));
		assertTrue(world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c() instanceof BlockWaypoint);
		assertTrue(world.func_180495_p(new BlockPos(2, 64, 0)).func_177230_c() instanceof BlockWaypoint);
		assertEquals(1, CraftableWP.serverWaypoints.get("Steve").get(null).size());
	}

	@Test
	public void pearlInventoryHoldsTheTeleports() throws Exception {
		place(steve, waypoint("Home", true, false, 0), 0, 64, 5);
		ServerWaypoint wp = CraftableWP.serverWaypoints.get("Steve").get(null).get(0);
		BlockPos pos = new BlockPos(0, 64, 5);
		server(() -> CraftableWP.waypointBlock.func_180639_a(world, pos, world.func_180495_p(pos), steve, EnumFacing.UP, 0.5F, 0.5F, 0.5F));
		Container container = steve.field_71070_bA;
		assertTrue(container instanceof ContainerWaypoint);
		// 9 pearl slots, 27 inventory slots and 9 hotbar slots.
		assertEquals(45, container.field_75151_b.size());
		assertTrue(container.func_75145_c(steve));
		// Another player standing just as close is still refused.
		assertFalse(container.func_75145_c(player("Alex", 0.5, 64, 0.5)));

		container.field_75151_b.get(0).func_75215_d(new ItemStack(Items.field_151079_bi, 16));
		container.field_75151_b.get(1).func_75215_d(new ItemStack(Items.field_151079_bi, 4));
		// 16 + 4 pearls in the slots give 20 teleports.
		assertEquals(20, wp.getTeleportAmount());
		assertFalse(container.field_75151_b.get(0).func_75214_a(new ItemStack(CraftableWP.wandItem)));
		// Yaw 0 aims along +z at the waypoint at z = 5, and the teleport costs one pearl.
		useWand(0);
		assertEquals(19, wp.getTeleportAmount());

		// shift-clicks: pearls from the player in, anything else stays, pearl slots out to the player
		steve.field_71071_by.field_70462_a[9] = new ItemStack(Items.field_151079_bi, 12);
		// Container slot 9 is the first slot of the player's main inventory, which is where the 12
		// pearls were put.
		container.func_82846_b(steve, 9);
		assertEquals(31, wp.getTeleportAmount());
		assertNull(steve.field_71071_by.field_70462_a[9]);
		steve.field_71071_by.field_70462_a[10] = new ItemStack(CraftableWP.wandItem);
		assertNull(container.func_82846_b(steve, 10));
		// The 16 pearls from slot 0 go out, and the search from the end of the player slots puts
		// them in hotbar slot 8.
		container.func_82846_b(steve, 0);
		assertEquals(15, wp.getTeleportAmount());
		assertEquals(16, steve.field_71071_by.field_70462_a[8].field_77994_a);
	}
}
