package net.minecraftforge.fml.common.network;

/** Stand-in for Forge 1.8's NetworkRegistry: hands out packet channels. */
public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();

	public FMLEventChannel newEventDrivenChannel(String name){
		return new FMLEventChannel();
	}
}
