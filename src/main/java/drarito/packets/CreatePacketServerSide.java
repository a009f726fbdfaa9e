/*
 * Builds every server-to-client packet, each an int type id from PacketTypes followed by its
 * fields, and delivers it on the mod channel. The send helpers pick recipients: owned waypoints go
 * only to the player whose name matches the owner, public ones to anyone, and particles only to
 * players near either end of a teleport. Every helper catches IOException and prints it, so
 * callers never see a failed build.
 */
package drarito.packets;

import drarito.CraftableWP;
import drarito.ServerWaypoint;

import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

public class CreatePacketServerSide {


    /**
     * The payload is the type id alone; the client empties both of its waypoint lists on it.
     */
    public static FMLProxyPacket createClearWaypointsPacket() throws IOException {
        ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());

        bbos.writeInt(PacketTypes.CLEAR_WAYPOINTS);

        FMLProxyPacket packet = new FMLProxyPacket(new PacketBuffer(bbos.buffer()), CraftableWP.packetChannel);
        bbos.close();
        return packet;
    }

    public static FMLProxyPacket createAddWaypointPacket(ServerWaypoint w) throws IOException {
        ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());

        bbos.writeInt(PacketTypes.ADD_WAYPOINT);

        bbos.writeInt(w.x);
        bbos.writeInt(w.y);
        bbos.writeInt(w.z);

        // Strings are written as a byte length then UTF-8 bytes, so a name of "Home" becomes the
        // int 4 followed by 4 bytes; the client reads them back with readString.
        byte[] name = w.name.getBytes(StandardCharsets.UTF_8);
        bbos.writeInt(name.length);
        bbos.write(name);

        byte[] symbol = w.symbol.getBytes(StandardCharsets.UTF_8);
        bbos.writeInt(symbol.length);
        bbos.write(symbol);

        bbos.writeInt(w.color);
        // The last byte is the category the client uses as a list index: 0 for a public waypoint
        // with no owner, 1 for an owned one.
        bbos.writeByte(w.owner == null ? 0 : 1);

        FMLProxyPacket packet = new FMLProxyPacket(new PacketBuffer(bbos.buffer()), CraftableWP.packetChannel);
        bbos.close();
        return packet;
    }

    /**
     * Category byte then index, the order the client's REMOVE_WAYPOINT case reads them in.
     */
    public static FMLProxyPacket createRemoveWaypointPacket(byte category, int index) throws IOException {
        ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());

        bbos.writeInt(PacketTypes.REMOVE_WAYPOINT);
        bbos.writeByte(category);
        bbos.writeInt(index);

        FMLProxyPacket packet = new FMLProxyPacket(new PacketBuffer(bbos.buffer()), CraftableWP.packetChannel);
        bbos.close();
        return packet;
    }

    public static FMLProxyPacket createTeleportPacket(byte category, int index) throws IOException {
        ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());

        bbos.writeInt(PacketTypes.TELEPORT);
        bbos.writeByte(category);
        bbos.writeInt(index);

        FMLProxyPacket packet = new FMLProxyPacket(new PacketBuffer(bbos.buffer()), CraftableWP.packetChannel);
        bbos.close();
        return packet;
    }

    /**
     * Fields are written as departure doubles, arrival ints, then width and height, which differs
     * from the parameter order; the client's PARTICLES case reads in this written order.
     */
    public static FMLProxyPacket createParticlesPacket(double bX, double bY, double bZ, float width, float height, int x, int y, int z) throws IOException {
        ByteBufOutputStream bbos = new ByteBufOutputStream(Unpooled.buffer());

        bbos.writeInt(PacketTypes.PARTICLES);
        bbos.writeDouble(bX);
        bbos.writeDouble(bY);
        bbos.writeDouble(bZ);

        bbos.writeInt(x);
        bbos.writeInt(y);
        bbos.writeInt(z);
        bbos.writeFloat(width);
        bbos.writeFloat(height);

        FMLProxyPacket packet = new FMLProxyPacket(new PacketBuffer(bbos.buffer()), CraftableWP.packetChannel);
        bbos.close();
        return packet;
    }

    public static void sendToAll(FMLProxyPacket packet) {
        CraftableWP.channel.sendToAll(packet);
    }

    public static void sendTo(FMLProxyPacket packet, EntityPlayerMP player){
        CraftableWP.channel.sendTo(packet, player);
    }

    public static void sendClearPacketToClient(EntityPlayerMP player){
        try {
            sendTo(createClearWaypointsPacket(), player);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void sendAddPacketToClient(ServerWaypoint w, EntityPlayerMP player){
        try {
            // An owned waypoint is sent only to the player whose name equals owner, so other
            // players' lists never hold it.
            if(w.owner == null || player.func_70005_c_().equals(w.owner))
                sendTo(createAddWaypointPacket(w), player);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void sendTeleportPacketToClient(World w, String owner, int index, EntityPlayerMP p){
        try {
            // Category is 0 when owner is null and 1 otherwise, matching the byte
            // createAddWaypointPacket gives the same waypoint.
            if(owner == null || p.func_70005_c_().equals(owner))
                sendTo(createTeleportPacket((byte) (owner == null ? 0 : 1), index), p);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void sendAddPacketToAll(World w, ServerWaypoint wp){
        // Every entry of the world's field_73010_i list is cast to EntityPlayerMP, so the list
        // must hold only that type.
        for(Object o : w.field_73010_i){
            sendAddPacketToClient(wp, (EntityPlayerMP) o);
        }
    }

    public static void sendRemovePacketToAll(World w, String owner, int index){
        try {
            // The try encloses the loop, so an IOException for one player ends the loop and the
            // remaining players get no packet.
            for(Object o : w.field_73010_i){
                EntityPlayerMP p = (EntityPlayerMP) o;
                if(owner == null || p.func_70005_c_().equals(owner))
                sendTo(createRemoveWaypointPacket((byte) (owner == null ? 0 : 1), index), p);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nearness is a per-axis test, each axis strictly under 256, so it is a cube 512 wide around
     * each point rather than a sphere; a player at x = 300 with a departure at x = 0 is not near
     * the departure. Players near neither point get nothing.
     */
    public static void sendParticlesPacketToAllWithin256(World w, double bX, double bY, double bZ, int x , int y, int z, float width, float height, ServerWaypoint waypoint){
        try {
            for(Object o : w.field_73010_i){
                EntityPlayerMP p = (EntityPlayerMP) o;
                boolean nearDeparture = Math.abs(p.field_70165_t - bX) < 256 && Math.abs(p.field_70161_v - bZ) < 256
                        && Math.abs(p.field_70163_u - bY) < 256;
                boolean nearArrival = Math.abs(p.field_70165_t - x) < 256 && Math.abs(p.field_70161_v - z) < 256
                        && Math.abs(p.field_70163_u - y) < 256;

                if(nearDeparture && nearArrival) {
                    // Player is near both the departure and the arrival point
                    sendTo(createParticlesPacket(bX, bY, bZ, width, height, x, y, z), p);
                } else if(nearDeparture){
                    // Player is near the departure point only
                    sendTo(createParticlesPacket(bX, bY, bZ, width, height, (int)Math.floor(bX), (int)Math.floor(bY), (int)Math.floor(bZ)), p);
                } else if(nearArrival){
                    // Player near the arrival only: the departure is replaced by the arrival
                    // coordinates, so both ends are at the arrival.
                    sendTo(createParticlesPacket(x, y, z, width, height, x, y, z), p);
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
