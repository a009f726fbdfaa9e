package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge 1.8's WorldEvent. */
public class WorldEvent extends Event {
	public final World world;

	public WorldEvent(World world){
		this.world = world;
	}

	/** A world is loaded. */
	public static class Load extends WorldEvent {
		public Load(World world){
			super(world);
		}
	}
}
