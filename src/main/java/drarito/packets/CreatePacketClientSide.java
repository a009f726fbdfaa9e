/*
 * Builds the client's teleport request and sends it to the server on the mod channel. The bytes
 * are a type int, a category byte and an index int, in the order ProcessPacketServerSide reads
 * them; sendTeleportationPacket prints an IOException rather than throwing it.
 */
package drarito.packets;

import drarito.CraftableWP;

import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;

import java.io.IOException;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

public class CreatePacketClientSide {
    public static FMLProxyPacket createTeleportPacket(int category, int id) throws IOException {
        ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());

        bbos.writeInt(PacketTypes.TELEPORT);
        // Written as a byte, so only the low 8 bits of category reach the server.
        bbos.writeByte(category);
        bbos.writeInt(id);

        FMLProxyPacket packet = new FMLProxyPacket(new PacketBuffer(bbos.buffer()), CraftableWP.packetChannel);
        bbos.close();
        return packet;
    }

    public static void sendToServer(FMLProxyPacket packet) {
        CraftableWP.channel.sendToServer(packet);
    }

    public static void sendTeleportationPacket(int category, int id){
        try {
            sendToServer(createTeleportPacket(category, id));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
