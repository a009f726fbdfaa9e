package example;

import drarito.CraftableWP;
import drarito.Waypoint;

import java.io.File;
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
 * Plays the host's part: loads the mod as Forge would, lets a player join a world saved in the
 * folder given first, places a waypoint for each name given after it, then turns the player
 * towards the first one and uses the wand on the client.
 * Usage: Example <save folder> <name>...
 */
public class Example {

	public static void main(String[] args) throws Exception {
		CraftableWP mod = new CraftableWP();
		mod.preInit(new FMLPreInitializationEvent(new File("config/drarito.cfg")));
		mod.init(new FMLInitializationEvent(Side.CLIENT));

		World world = new World(new File(args[0]), 0);
		EntityPlayerMP player = new EntityPlayerMP(world, "Player");
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		Minecraft.func_71410_x().field_71439_g = player;
		Minecraft.func_71410_x().field_71441_e = world;

		// The server's part runs on its own thread, as Forge tells the sides apart by it.
		Thread server = new Thread(() -> {
			world.func_72838_d(player);
			FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(player));
			for (int i = 1; i < args.length; i++){
				ItemStack stack = CraftableWP.waypointItem.create(i % 16, true, false, 3);
				stack.func_151001_c(args[i]);
				CraftableWP.waypointItem.func_180614_a(stack, player, world, new BlockPos(i * 6 - 6, 63, 12), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
			}
			FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(world));
		}, "Server thread");
		server.start();
		server.join();

		for (ArrayList<Waypoint> list : CraftableWP.waypoints){
			for (Waypoint w : list){
				System.out.println((w.category == 0 ? "public " : "private ") + w.name + " [" + w.symbol + "] at " + w.x + " " + w.y + " " + w.z);
			}
		}
		if (args.length < 2) return;

		Waypoint first = CraftableWP.waypoints.get(0).isEmpty() ? CraftableWP.waypoints.get(1).get(0) : CraftableWP.waypoints.get(0).get(0);
		double dx = first.x + 0.5 - player.field_70165_t;
		double dy = first.y + 1.0 - player.field_70163_u - player.func_70047_e();
		double dz = first.z + 0.5 - player.field_70161_v;
		player.field_70177_z = (float) Math.toDegrees(Math.atan2(-dx, dz));
		player.field_70125_A = (float) Math.toDegrees(Math.atan2(-dy, Math.sqrt(dx * dx + dz * dz)));
		System.out.println("before: " + player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v);
		ItemStack wand = new ItemStack(CraftableWP.wandItem);
		CraftableWP.wandItem.func_77659_a(wand, world, player);
		CraftableWP.wandItem.func_77615_a(wand, world, player, 71990);
		System.out.println("after: " + player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v);
	}
}
