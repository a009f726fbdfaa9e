/*
 * Passes each client-side custom packet on the mod's channel, with its payload and target side, to
 * ProcessPacketClientSide; packets on any other channel are ignored.
 */
package drarito.packets;

import drarito.CraftableWP;

import java.io.IOException;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class ClientPacketHandler {

        @SubscribeEvent
        public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) throws IOException //Client side
        {
            if (event.packet.channel().equals(CraftableWP.packetChannel)) {
                ProcessPacketClientSide.processPacketOnClient(event.packet.payload(), event.packet.getTarget());
            }
        }
}
