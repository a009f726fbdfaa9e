package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/** Stand-in for Forge 1.8's MinecraftForge: the bus of Forge's events. */
public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
