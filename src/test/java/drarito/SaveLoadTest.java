/*
 * Checks that waypoints placed on the server reach their files on the next world tick, public ones
 * in xaerowaypoints.txt and private ones in a file per owner. Each line holds name, symbol,
 * position, colour, breakability, free teleport and pearls, separated by colons. A WorldEvent.Load
 * reads the files back, and the blocks are linked to the loaded objects on the next tick. Other
 * dimensions are kept in their own DIM folder.
 */
package drarito;

import static drarito.Host.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.Before;
import org.junit.Test;

public class SaveLoadTest {

	@Before
	public void setUp() throws Exception {
		start(0);
		join(steve);
	}

	private static File file(World w, String path){
		// Paths are taken from the world's save directory.
		return new File(w.func_72860_G().func_75765_b(), path);
	}

	private static void assertLinked(ServerWaypoint wp){
		BlockPos pos = new BlockPos(wp.x, wp.y, wp.z);
		assertTrue(world.func_180495_p(pos).func_177230_c() instanceof BlockWaypoint);
		// Same object, not just equal, so the block's tile is linked to the waypoint the server
		// holds.
		assertSame(wp, ((TileWaypoint) world.func_175625_s(pos)).w);
	}

	@Test
	public void waypointsAreSavedAndLoadedOnWorldTicks() throws Exception {
		ItemStack forced = waypoint("Spawn", true, false, 0);
		// The forcedPublic tag on the stack sends the waypoint to the public file.
		forced.func_77978_p().func_74757_a("forcedPublic", true);
		place(steve, forced, 0, 64, 0);
		place(steve, waypoint("Home", false, true, 2), 0, 64, 10);
		tick(world);
		assertEquals(Arrays.asList("Spawn:S:0:64:0:3:true:false:0"), Files.readAllLines(file(world, "xaerowaypoints.txt").toPath()));
		File steveFile = file(world, "private waypoints/Steve.txt");
		assertEquals(Arrays.asList("Home:H:0:64:10:3:false:true:2"), Files.readAllLines(steveFile.toPath()));

		// a pearl used by a teleport leaves the file on the next tick
		CraftableWP.serverWaypoints.get("Steve").get(null).get(0).freeTeleport = false;
		useWand(0);
		tick(world);
		assertEquals(Arrays.asList("Home:H:0:64:10:3:false:false:1"), Files.readAllLines(steveFile.toPath()));

		try (PrintWriter writer = new PrintWriter(steveFile)){
			// A line with only six fields; the loaded waypoint takes breakable, not free and no
			// pearls for the rest.
			writer.println("Den:D:3:64:3:2");
		}
		server(() -> MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world)));
		tick(world);
		ServerWaypoint den = CraftableWP.serverWaypoints.get("Steve").get(null).get(0);
		assertEquals(Arrays.asList("Den", 3, 2, true, false, 0), Arrays.asList(den.name, den.x, den.color, den.canBeDestroyed, den.freeTeleport, den.getTeleportAmount()));
		assertLinked(den);

		// a ':' or '%' in the name or symbol comes back from the file as it was
		place(steve, waypoint(":50%3A", true, false, 0), 0, 64, 20);
		tick(world);
		server(() -> MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world)));
		tick(world);
		// Index 1, since Den stays first in Steve's list.
		ServerWaypoint colon = CraftableWP.serverWaypoints.get("Steve").get(null).get(1);
		assertEquals(Arrays.asList(":50%3A", ":", 20), Arrays.asList(colon.name, colon.symbol, colon.z));

		// Dimension -1 shares the save directory but writes under DIM-1.
		World nether = new World(world.func_72860_G().func_75765_b(), -1);
		steve.field_70170_p = nether;
		place(steve, waypoint("Fort", true, false, 0), 0, 64, 0);
		tick(nether);
		assertEquals(1, Files.readAllLines(file(nether, "DIM-1/private waypoints/Steve.txt").toPath()).size());
	}

	@Test
	public void placingPutsTheLinkedBlockAtOnce() throws Exception {
		// The block and its link are in place straight after placing, before any tick.
		place(steve, waypoint("Home", true, false, 0), 0, 64, 0);
		assertLinked(CraftableWP.serverWaypoints.get("Steve").get(null).get(0));
	}
}
