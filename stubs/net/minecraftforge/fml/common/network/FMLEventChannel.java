package net.minecraftforge.fml.common.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in for Forge 1.8's FMLEventChannel. The process is one client playing one of the server's
 * players (Minecraft's thePlayer), so each packet is delivered at once to the handlers registered
 * here; a packet for another player does not reach this client.
 */
public class FMLEventChannel {
	private final EventBus bus = new EventBus();

	public void register(Object handler){
		bus.register(handler);
	}

	public void sendToServer(FMLProxyPacket packet){
		packet.setTarget(Side.SERVER);
		EntityPlayerMP player = (EntityPlayerMP) Minecraft.func_71410_x().field_71439_g;
		bus.post(new FMLNetworkEvent.ServerCustomPacketEvent(player.field_71135_a, packet));
	}

	public void sendTo(FMLProxyPacket packet, EntityPlayerMP player){
		if (player == Minecraft.func_71410_x().field_71439_g){
			sendToAll(packet);
		}
	}

	public void sendToAll(FMLProxyPacket packet){
		packet.setTarget(Side.CLIENT);
		bus.post(new FMLNetworkEvent.ClientCustomPacketEvent(null, packet));
	}
}
