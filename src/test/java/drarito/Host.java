/*
 * Starts the mod the way Forge would, once per test run, as a client so the client handlers and
 * renderer register too. Each test calls start, which clears the mod's static waypoint lists,
 * makes a world in a new temporary save folder and sets it and "Steve" as the client's world and
 * player. Calls that must run as the server go through server, which runs them on a thread named
 * like the host's server thread and waits for it.
 */
package drarito;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Plays the host's part for the tests: loads the mod once, makes a new world with the client's
 * player "Steve", and runs the server's part on the server's thread.
 */
class Host {
	static final File config = new File("target/test-config/drarito.cfg");
	static World world;
	static EntityPlayerMP steve;

	/**
	 * Unlike Runnable, it lets test code throw checked exceptions.
	 */
	interface Action {
		void run() throws Exception;
	}

	static {
		new CraftableWP().preInit(new FMLPreInitializationEvent(config));
		new CraftableWP().init(new FMLInitializationEvent(Side.CLIENT));
	}

	static void start(int dimension) throws Exception {
		// The mod's lists are static and outlive a test, so they are emptied before each world.
		CraftableWP.serverWaypoints.clear();
		for (ArrayList<Waypoint> list : CraftableWP.waypoints){
			list.clear();
		}
		world = new World(Files.createTempDirectory("save").toFile(), dimension);
		steve = player("Steve", 0.5, 64, 0.5);
		Minecraft.func_71410_x().field_71439_g = steve;
		Minecraft.func_71410_x().field_71441_e = world;
	}

	static EntityPlayerMP player(String name, double x, double y, double z){
		EntityPlayerMP player = new EntityPlayerMP(world, name);
		player.func_70012_b(x, y, z, 0, 0);
		return player;
	}

	static void server(Action action) throws Exception {
		// An exception on the server thread is kept and rethrown on the caller's thread, so the
		// test fails instead of the thread dying quietly.
		Exception[] failure = new Exception[1];
		Thread thread = new Thread(() -> {
			try {
				action.run();
			} catch (Exception e){
				failure[0] = e;
			}
		}, "Server thread");
		thread.start();
		thread.join();
		if (failure[0] != null) throw failure[0];
	}

	static void join(EntityPlayerMP player) throws Exception {
		server(() -> {
			// The player is added to the world first; the player tick that follows is what sends
			// the join's waypoints.
			world.func_72838_d(player);
			FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(player));
		});
	}

	static void tick(World w) throws Exception {
		server(() -> FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(w)));
	}

	/** Uses a waypoint item on the top of the block below pos; true when it was placed. */
	static boolean place(EntityPlayerMP player, ItemStack stack, int x, int y, int z) throws Exception {
		boolean[] placed = new boolean[1];
		// Clicks the top face of the block below, so the waypoint lands at the given position.
		server(() -> placed[0] = CraftableWP.waypointItem.func_180614_a(stack, player, player.field_70170_p, new BlockPos(x, y - 1, z), EnumFacing.UP, 0.5F, 1.0F, 0.5F));
		return placed[0];
	}

	static ItemStack waypoint(String name, boolean breakable, boolean freeTeleport, int pearls){
		// Every test waypoint gets colour 3, and the name is set on the stack that is returned.
		return CraftableWP.waypointItem.create(3, breakable, freeTeleport, pearls).func_151001_c(name);
	}

	/** Steve, on the client, looks along yaw from the origin and releases the wand. */
	static void useWand(float yaw){
		steve.func_70012_b(0.5, 64, 0.5, yaw, 0);
		ItemStack wand = new ItemStack(CraftableWP.wandItem);
		CraftableWP.wandItem.func_77659_a(wand, world, steve);
		CraftableWP.wandItem.func_77615_a(wand, world, steve, 71990);
	}
}
