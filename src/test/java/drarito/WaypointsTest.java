/*
 * Checks the waypoint flow end to end. Joining sends a player the public waypoints and only his
 * own private ones. Placing a stack makes a waypoint from its NBT and name, either public or the
 * owner's. The wand teleports onto the waypoint the player looks at for a pearl, or for free.
 * Arrival particles show on the client, the creative tab lists one waypoint per dye colour, and
 * ender pearl use is cancelled on the server. Files and the config are written directly into the
 * temporary save so that joining and preInit read them.
 */
package drarito;

import static drarito.Host.*;
import static org.junit.Assert.*;

import drarito.packets.CreatePacketClientSide;
import drarito.packets.ProcessPacketServerSide;

import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.Test;

public class WaypointsTest {

	@Before
	public void setUp() throws Exception {
		start(0);
	}

	private static void write(String path, String line) throws Exception {
		File file = new File(world.func_72860_G().func_75765_b(), path);
		// Creates the private waypoints folder when a test writes there first.
		file.getParentFile().mkdirs();
		try (PrintWriter writer = new PrintWriter(file)){
			writer.println(line);
		}
	}

	/**
	 * Names of the client's waypoints in one list: 0 public, 1 private.
	 */
	private static ArrayList<String> names(int category){
		ArrayList<String> names = new ArrayList<String>();
		for (Waypoint w : CraftableWP.waypoints.get(category)){
			names.add(w.name);
		}
		return names;
	}

	@Test
	public void joiningSendsPublicAndOwnWaypoints() throws Exception {
		write("xaerowaypoints.txt", "Spawn:S:0:64:0:0");
		write("private waypoints/Steve.txt", "Home:H:5:64:5:1");
		write("private waypoints/Alex.txt", "Cave:C:9:64:9:2");
		// Alex joins first; his waypoints load on the server but must not reach Steve's client.
		join(player("Alex", 0, 64, 0));
		join(steve);
		assertEquals(Arrays.asList("Spawn"), names(0));
		assertEquals(Arrays.asList("Home"), names(1));
		assertEquals(1, CraftableWP.serverWaypoints.get("Alex").get(null).size());
	}

	@Test
	public void placingMakesAWaypointFromTheStack() throws Exception {
		join(steve);
		ItemStack stack = waypoint("Home", false, true, 7);
		// A stack of two, so placing can be seen to use exactly one.
		stack.field_77994_a = 2;
		assertTrue(place(steve, stack, 0, 64, 0));
		ServerWaypoint wp = CraftableWP.serverWaypoints.get("Steve").get(null).get(0);
		// The symbol is the name's first letter, and the block below the clicked face's neighbour
		// decides the position.
		assertEquals(Arrays.asList("Home", "H", 0, 64, 0, 3, false, true, 7), Arrays.asList(wp.name, wp.symbol, wp.x, wp.y, wp.z, wp.color, wp.canBeDestroyed, wp.freeTeleport, wp.getTeleportAmount()));
		assertEquals(1, stack.field_77994_a);
		assertEquals(Arrays.asList("Home"), names(1));

		// the face's neighbour is taken
		assertFalse(place(steve, stack, 0, 64, 0));
		assertEquals(1, stack.field_77994_a);
		assertEquals(1, CraftableWP.serverWaypoints.get("Steve").get(null).size());

		ItemStack forced = waypoint("Spawn", true, false, 0);
		forced.func_77978_p().func_74757_a("forcedPublic", true);
		place(steve, forced, 2, 64, 0);
		EntityPlayerMP alex = player("Alex", 0, 64, 0);
		join(alex);
		// Alex's own private waypoint never shows in the client lists, which hold only Steve's
		// view.
		place(alex, waypoint("Cave", true, false, 0), 4, 64, 0);
		assertEquals(Arrays.asList("Spawn"), names(0));
		assertEquals(Arrays.asList("Home"), names(1));
		assertEquals(1, CraftableWP.serverWaypoints.get("Alex").get(null).size());

		try (PrintWriter writer = new PrintWriter(config)){
			// allPublic is read again from this file by preInit, since the setting is static.
			writer.println("general {\n    B:allPublic=true\n}");
		}
		new CraftableWP().preInit(new FMLPreInitializationEvent(config));
		try {
			place(steve, waypoint("Mine", true, false, 0), 6, 64, 0);
		} finally {
			// The file is removed and read again even when placing fails, so later tests see
			// allPublic false.
			config.delete();
			new CraftableWP().preInit(new FMLPreInitializationEvent(config));
		}
		// Mine is not forced public, but with allPublic set it still joins the public list.
		assertEquals(Arrays.asList("Spawn", "Mine"), names(0));
	}

	@Test
	public void wandTeleportsOntoTheWaypointForAPearl() throws Exception {
		join(steve);
		// Three waypoints: with pearls along +z, without pearls along -x and free along -z.
		place(steve, waypoint("Paid", true, false, 3), 0, 64, 10);
		place(steve, waypoint("Empty", true, false, 0), -10, 64, 0);
		place(steve, waypoint("Free", true, true, 4), 0, 64, -10);
		ArrayList<ServerWaypoint> list = CraftableWP.serverWaypoints.get("Steve").get(null);

		useWand(0);
		// Arrival is the centre of the block's top, one block above the waypoint's y, and the
		// pearls go from 3 to 2.
		assertArrayEquals(new double[] {0.5, 65, 10.5}, new double[] {steve.field_70165_t, steve.field_70163_u, steve.field_70161_v}, 0);
		assertEquals(2, list.get(0).getTeleportAmount());

		// Yaw 90 aims along -x at Empty, which has no pearls, so Steve stays where he was.
		useWand(90);
		assertArrayEquals(new double[] {0.5, 64, 0.5}, new double[] {steve.field_70165_t, steve.field_70163_u, steve.field_70161_v}, 0);

		useWand(180);
		assertArrayEquals(new double[] {0.5, 65, -9.5}, new double[] {steve.field_70165_t, steve.field_70163_u, steve.field_70161_v}, 0);
		// Free teleport leaves the 4 pearls.
		assertEquals(4, list.get(2).getTeleportAmount());

		// an index the server does not hold, in the own or the empty public list, moves no one
		CreatePacketClientSide.sendTeleportationPacket(1, 3);
		CreatePacketClientSide.sendTeleportationPacket(0, 0);
		assertArrayEquals(new double[] {0.5, 65, -9.5}, new double[] {steve.field_70165_t, steve.field_70163_u, steve.field_70161_v}, 0);
	}

	@Test
	public void arrivalParticlesReachPlayers256BlocksAbove() throws Exception {
		ArrayList<Double> particles = new ArrayList<Double>();
		// The client's world is replaced by one that records the y of each particle.
		Minecraft.func_71410_x().field_71441_e = new World(Files.createTempDirectory("client").toFile(), 0){
			@Override
			public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters){
				particles.add(y);
			}
		};
		EntityPlayerMP alex = player("Alex", 1000, 64, 0);
		join(alex);
		join(steve);
		ItemStack stack = waypoint("Spawn", true, true, 0);
		stack.func_77978_p().func_74757_a("forcedPublic", true);
		place(alex, stack, 0, 64, 0);
		// Steve is put 100 and then 300 blocks above the waypoint, while Alex is moved back each
		// time so every teleport is a real move.
		for (double y : new double[] {164, 364}){
			steve.func_70012_b(0.5, y, 0.5, 0, 0);
			alex.func_70012_b(1000, 64, 0, 0, 0);
			server(() -> ProcessPacketServerSide.processPacketOnServer(CreatePacketClientSide.createTeleportPacket(0, 0).payload(), Side.SERVER, alex));
			assertEquals(0.5, alex.field_70165_t, 0);
		}
		// Over both teleports 128 particles are recorded, all within three blocks above the
		// waypoint's y.
		assertEquals(128, particles.size());
		for (double y : particles){
			assertTrue(y >= 64 && y < 67);
		}
	}

	@Test
	public void creativeTabListsOneWaypointPerDyeColour(){
		ArrayList<ItemStack> stacks = new ArrayList<ItemStack>();
		// The tab lists 16 stacks, and the colour of each matches the dye colour at its index.
		CraftableWP.waypointItem.func_150895_a(CraftableWP.waypointItem, null, stacks);
		assertEquals(16, stacks.size());
		for (int i = 0; i < 16; i++){
			assertEquals(ItemDye.field_150922_c[i], CraftableWP.waypointItem.func_82790_a(stacks.get(i), 0));
		}
	}

	@Test
	public void enderPearlUseIsCancelledOnTheServer() throws Exception {
		boolean[] cancelled = new boolean[2];
		server(() -> {
			cancelled[0] = MinecraftForge.EVENT_BUS.post(new PlayerUseItemEvent(steve, new ItemStack(Items.field_151079_bi)));
			cancelled[1] = MinecraftForge.EVENT_BUS.post(new PlayerUseItemEvent(steve, new ItemStack(CraftableWP.wandItem)));
		});
		// Only the ender pearl's use is cancelled, not the wand's.
		assertArrayEquals(new boolean[] {true, false}, cancelled);
	}
}
