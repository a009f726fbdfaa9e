package drarito;

import drarito.packets.ClientPacketHandler;
import drarito.packets.ServerPacketHandler;

import java.util.ArrayList;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.FMLEventChannel;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The mod: reads the config, registers the items, the block, the tile entity, the event handlers
 * and the packet channel, and holds the state the other classes share.
 */
@Mod(modid = "drarito", name = "Craftable Waypoints", version = "1.0")
public class CraftableWP {
	
	public static final String packetChannel = "drarito";
	public static FMLEventChannel channel;
	
	/** Set in the config file: every new waypoint goes into the public set. */
	public static boolean allPublic = false;
	
	/** The server's waypoints by owner and save folder. */
	public static ServerWaypoints serverWaypoints = new ServerWaypoints();
	
	/** The client's waypoints: index 0 public, 1 private. */
	public static ArrayList<ArrayList<Waypoint>> waypoints = new ArrayList<ArrayList<Waypoint>>();
	static {
		waypoints.add(new ArrayList<Waypoint>());
		waypoints.add(new ArrayList<Waypoint>());
	}
	
	public static ItemWaypoint waypointItem;
	public static ItemWaypointWand wandItem;
	public static BlockWaypoint waypointBlock;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		allPublic = config.getBoolean("allPublic", Configuration.CATEGORY_GENERAL, false, "Every new waypoint is public");
		config.save();
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		waypointItem = new ItemWaypoint();
		wandItem = new ItemWaypointWand();
		waypointBlock = new BlockWaypoint();
		GameRegistry.registerItem(waypointItem, "waypoint");
		GameRegistry.registerItem(wandItem, "wand");
		GameRegistry.registerBlock(waypointBlock, "waypoint_block");
		GameRegistry.registerTileEntity(TileWaypoint.class, "drarito_waypoint");
		
		Events events = new Events();
		MinecraftForge.EVENT_BUS.register(events);
		FMLCommonHandler.instance().bus().register(events);
		
		channel = NetworkRegistry.INSTANCE.newEventDrivenChannel(packetChannel);
		channel.register(new ServerPacketHandler());
		if (event.getSide().isClient()){
			channel.register(new ClientPacketHandler());
			MinecraftForge.EVENT_BUS.register(new WaypointRenderer());
		}
	}
}
