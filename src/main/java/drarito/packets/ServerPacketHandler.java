/*
 * Receives custom packets at the server, stores the channel name and sending player, and passes
 * the payload to ProcessPacketServerSide only when the channel equals CraftableWP.packetChannel.
 */
package drarito.packets;

import drarito.CraftableWP;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class ServerPacketHandler {
        protected String channelName;
        protected EntityPlayerMP thePlayer;

        @SubscribeEvent
        public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event) throws IOException //Server side
        {
            this.channelName = event.packet.channel(); //What packet? (should be same as the one on the client)
            // The handler is cast to NetHandlerPlayServer to reach the sender; both fields are
            // overwritten by every event, so they hold only the latest packet's values.
            this.thePlayer = ((NetHandlerPlayServer) event.handler).field_147369_b;

            if (channelName.equals(CraftableWP.packetChannel)) {
                ProcessPacketServerSide.processPacketOnServer(event.packet.payload(), event.packet.getTarget(), thePlayer);
            }
        }
}
