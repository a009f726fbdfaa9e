package net.minecraftforge.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.relauncher.Side;

/** Stand-in for Forge 1.8's FMLCommonHandler: the FML event bus and the side of the current thread. */
public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance(){
		return INSTANCE;
	}

	public EventBus bus(){
		return bus;
	}

	/** The server runs on the thread named "Server thread"; every other thread is the client's. */
	public Side getEffectiveSide(){
		return Thread.currentThread().getName().equals("Server thread") ? Side.SERVER : Side.CLIENT;
	}
}
