/*
 * Server-side Forge event handlers that keep the waypoint lists in CraftableWP.serverWaypoints in
 * step with save files, world blocks and clients. Lists are keyed first by owner name, with null
 * for the public set, and then by the world provider's save folder. When a player joins, empty
 * lists are filled from file. Each world tick runs saveLoad and then updateWaypoints, so flagged
 * lists are read or written and their blocks restored. Each player tick resends the waypoints
 * whenever the player's folder differs from the one recorded in updateMap.
 */
package drarito;

import drarito.packets.CreatePacketServerSide;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemEnderPearl;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Events {
	
	/**
	 * Last save folder whose waypoints were sent to each player. Joining stores "", so the first
	 * player tick always resends, even when the folder is null.
	 */
	static HashMap<EntityPlayerMP, String> updateMap = new HashMap<EntityPlayerMP, String>();
	
	@SubscribeEvent
	public void joinEntity(EntityJoinWorldEvent event){
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) return;
		
		if (event.entity instanceof EntityPlayerMP){
			updateMap.put((EntityPlayerMP) event.entity, "");
		
			// A list is read from file only while it is empty. PlayerWaypoints.get creates an
			// empty list for an unseen folder, so the first joiner triggers the read, and a folder
			// that already has waypoints in memory is not reread.
			PlayerWaypoints publicPW = CraftableWP.serverWaypoints.get(null);
			PlayerWaypoints pw = CraftableWP.serverWaypoints.get(event.entity.func_70005_c_());
			if (publicPW.get(event.world.field_73011_w.getSaveFolder()).isEmpty()){
				loadWaypoints(event.world, null);
			}
			if (pw.get(event.world.field_73011_w.getSaveFolder()).isEmpty()){
				loadWaypoints(event.world, event.entity.func_70005_c_());
			}
		}
	}
	
	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event){
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) return;
		
		EntityPlayerMP p = (EntityPlayerMP) event.player;
		String folder = p.func_130014_f_().field_73011_w.getSaveFolder();
		String lastFolder = updateMap.get(p);
		// Any change of folder counts, and null is treated as a folder of its own. For example,
		// last "" and now null resends, while last null and now null does not.
		if ((folder == null && lastFolder != null) ||
			(folder != null && !folder.equals(lastFolder))){
			// The client's list is cleared first, then public and private waypoints are added.
			// Only after that is the folder recorded.
			CreatePacketServerSide.sendClearPacketToClient(p);
			sendWaypointsToPlayer(p, false, folder);
			sendWaypointsToPlayer(p, true, folder);
			updateMap.put(p, folder);
		}
	}
	
	public static void sendWaypointsToPlayer(EntityPlayerMP p, boolean priv, String folder){
		// When priv is set, the list keyed by the player's name is used; otherwise the public list
		// keyed by null.
		ArrayList<ServerWaypoint> waypoints = CraftableWP.serverWaypoints.get(priv ? p.func_70005_c_() : null).get(folder);
		for (int i = 0; i < waypoints.size(); i++){
			CreatePacketServerSide.sendAddPacketToClient(waypoints.get(i), p);
		}
	}
	
	@SubscribeEvent
	public void worldTick(TickEvent.WorldTickEvent event){
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) return;

		// Loads before the blocks are put back, so reloaded waypoints get their blocks this tick.
		saveLoad(event.world);
		updateWaypoints(event.world);
	}
	
	@SubscribeEvent
	public void worldLoad(WorldEvent.Load event){
		// Flags every owner's list for this folder to be reread, and the next world tick's
		// saveLoad does the read. values() creates the public entry when the map is empty, so that
		// entry is flagged too.
		Iterator<PlayerWaypoints> iterator = CraftableWP.serverWaypoints.values().iterator();
        while (iterator.hasNext()){
        	PlayerWaypoints pw = iterator.next();
        	pw.setLoadNeeded(event.world.field_73011_w.getSaveFolder(), true);
        }
	}
	
	@SubscribeEvent
	public void playerInteract(PlayerInteractEvent event){
		if (event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK){
			TileEntity tile = event.world.func_175625_s(event.pos);
			if (tile instanceof TileWaypoint){
				TileWaypoint tilePoint = (TileWaypoint) tile;
				// A waypoint tile that is not yet bound to a waypoint cannot be hit at all.
				if (tilePoint.w == null){
					event.setCanceled(true);
					return;
				}
				// drop is true unless field_75098_d is set on the player's field_71075_bZ, and it
				// is always true while the waypoint still holds pearls.
				tilePoint.drop = !event.entityPlayer.field_71075_bZ.field_75098_d || tilePoint.w.getTeleportAmount() > 0;
				// The hit is cancelled for an unbreakable waypoint unless the held stack is a
				// waypoint item tagged breakable=false, since canBreak is true for anything else.
				// It is also cancelled for an owned waypoint hit by anyone but its owner.
				event.setCanceled(tilePoint.w != null && ((!tilePoint.w.canBeDestroyed && ItemWaypoint.canBreak(event.entityPlayer.func_71045_bC())) ||
						(tilePoint.w.owner != null && !event.entityPlayer.func_70005_c_().equals(tilePoint.w.owner))));
			}
		}
	}
	
	@SubscribeEvent
	public void itemUse(PlayerUseItemEvent event){
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) return;
		
		if (event.item.func_77973_b() instanceof ItemEnderPearl){
			System.out.println("hi");
			event.setCanceled(true);
		}
	}
	
	public static String getSaveFileLocation(World w, String player){
		String folder = w.field_73011_w.getSaveFolder();
		// With folder "DIM-1" and player "p1", the result is <world dir>/DIM-1/private
		// waypoints/p1.txt. A null folder and null player give <world dir>/xaerowaypoints.txt. The
		// private directory is created first so that the file can be written.
		String toReturn = w.func_72860_G().func_75765_b() + (folder != null ? "/" + folder : "");
		if (player != null){
			toReturn += "/private waypoints/";
			new File(toReturn).mkdirs();
			toReturn += player + ".txt";
		} else {
			toReturn += "/xaerowaypoints.txt";
		}
		return toReturn;
	}
	
	private static void saveWaypoints(World w, String player){
		try {
			PrintWriter writer = new PrintWriter(getSaveFileLocation(w, player));
			ArrayList<ServerWaypoint> waypoints = CraftableWP.serverWaypoints.get(player).get(w.field_73011_w.getSaveFolder());
			for (int i = 0; i < waypoints.size(); i++){
				ServerWaypoint wp = waypoints.get(i);
				// Writes one line per waypoint in the form
				// name:symbol:x:y:z:color:canBeDestroyed:freeTeleport:pearls. Only the two text
				// fields are escaped, because the rest are numbers or booleans. Pearls are written
				// as a total, and loadWaypoints splits that total back into stacks.
				writer.println(escape(wp.name) + ":" +  escape(wp.symbol) + ":" + wp.x + ":" + wp.y + ":" + wp.z + ":" + wp.color + ":" + wp.canBeDestroyed + ":" + wp.freeTeleport + ":" + wp.getTeleportAmount());
			}
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NullPointerException e){
			e.printStackTrace();
		}
	}
	
	/** A name or symbol as the file holds it: '%' as %25 and ':', which splits the fields, as %3A. */
	private static String escape(String text){
		// '%' is escaped first so that the '%' inside an inserted %3A is not escaped again. For
		// example, "a:50%" becomes "a%3A50%25".
		return text.replace("%", "%25").replace(":", "%3A");
	}
	
	private static String unescape(String text){
		// Runs in the reverse order of escape, so %3A is restored before %25. The literal text
		// "%3A", saved as "%253A", therefore comes back as "%3A" and not as ":".
		return text.replace("%3A", ":").replace("%25", "%");
	}
	
	private static void loadWaypoints(World w, String player){
		ArrayList<ServerWaypoint> waypoints = new ArrayList<ServerWaypoint>();
		PlayerWaypoints pw = CraftableWP.serverWaypoints.get(player);
		// A fresh list replaces the one in memory before the file is read, so a missing file
		// leaves an empty list. The save flag is cleared because the list now matches the file.
		pw.put(w.field_73011_w.getSaveFolder(), waypoints);
		pw.setSaveNeeded(w.field_73011_w.getSaveFolder(), false);
		try (BufferedReader reader = new BufferedReader(new FileReader(getSaveFileLocation(w, player)))) {
			String line;
			while ((line=reader.readLine()) != null){
				// Fields are split on ':', which a name or symbol holds only escaped.
				String[] args = line.split(":");
				// Fields 0 to 5 are required. The owner is taken from the PlayerWaypoints entry,
				// not from the file.
				ServerWaypoint loadingWaypoint = new ServerWaypoint(pw.owner, w, Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4]), unescape(args[0]), unescape(args[1]) , Integer.parseInt(args[5]));
				// Fields 6 to 8 are optional. A shorter line keeps the constructor defaults:
				// destroyable, no free teleport and no pearls.
				if (args.length > 6){
					loadingWaypoint.canBeDestroyed = args[6].equals("true");
				}
				if (args.length > 7){
					loadingWaypoint.freeTeleport = args[7].equals("true");
				}
				if (args.length > 8){
					loadingWaypoint.setTeleportAmount(Integer.parseInt(args[8]));
				}
				waypoints.add(loadingWaypoint);
			}
		} catch (FileNotFoundException e) {
			// no saved waypoints yet
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NullPointerException e){
			e.printStackTrace();
		}
	}
	
	public static void saveLoad(World w){
		Iterator<PlayerWaypoints> iterator = CraftableWP.serverWaypoints.values().iterator();
        while (iterator.hasNext()){
        	PlayerWaypoints pw = iterator.next();
        	// When both flags are set, loadWaypoints clears the save flag first. The file then
        	// replaces the in-memory list and nothing is written.
        	if (pw.loadNeeded(w.field_73011_w.getSaveFolder())) loadWaypoints(w, pw.owner);
        	if (pw.saveNeeded(w.field_73011_w.getSaveFolder())) saveWaypoints(w, pw.owner);
        	// Both flags are cleared on every pass, whether or not anything was done.
        	pw.setSaveNeeded(w.field_73011_w.getSaveFolder(), false);
        	pw.setLoadNeeded(w.field_73011_w.getSaveFolder(), false);
        }
	}
	
	public static void updateWaypoints(World world){
		Iterator<PlayerWaypoints> iterator = CraftableWP.serverWaypoints.values().iterator();
        while (iterator.hasNext()){
        	// Restores the block of every waypoint in this world's folder. updateWaypoint returns
        	// early when its block is already in place.
        	ArrayList<ServerWaypoint> waypoints = iterator.next().get(world.field_73011_w.getSaveFolder());
        	if (waypoints != null){
		        for (int i = 0; i < waypoints.size(); i++){
		        	waypoints.get(i).updateWaypoint();
		        }
        	}
        }
	}
}
