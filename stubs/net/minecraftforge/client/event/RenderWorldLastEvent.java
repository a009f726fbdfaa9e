package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge 1.8's RenderWorldLastEvent: posted once a frame after the world is drawn. */
public class RenderWorldLastEvent extends Event {
	public final float partialTicks;

	public RenderWorldLastEvent(float partialTicks){
		this.partialTicks = partialTicks;
	}
}
