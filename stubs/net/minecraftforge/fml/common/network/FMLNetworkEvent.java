package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

/** Stand-in for Forge 1.8's FMLNetworkEvent: a packet that arrived, with the connection's handler. */
public class FMLNetworkEvent extends Event {
	/**
	 * Forge types handler as a net handler; this stub takes any Object.
	 */
	public final Object handler;
	public final FMLProxyPacket packet;

	public FMLNetworkEvent(Object handler, FMLProxyPacket packet){
		this.handler = handler;
		this.packet = packet;
	}

	public static class ServerCustomPacketEvent extends FMLNetworkEvent {
		public ServerCustomPacketEvent(Object handler, FMLProxyPacket packet){
			super(handler, packet);
		}
	}

	public static class ClientCustomPacketEvent extends FMLNetworkEvent {
		public ClientCustomPacketEvent(Object handler, FMLProxyPacket packet){
			super(handler, packet);
		}
	}
}
