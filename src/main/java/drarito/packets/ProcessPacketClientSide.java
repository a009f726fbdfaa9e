/*
 * Applies server packets to the client's copy of the waypoint lists in CraftableWP.waypoints,
 * where list 0 holds public waypoints and list 1 owned ones. The leading int selects the case; an
 * id matching no case reads nothing more. Work happens only when side is CLIENT, and any exception
 * from a case is printed so the stream is still closed afterwards. Index-based cases rely on the
 * client lists being in the same order as the server's.
 */
package drarito.packets;

import drarito.CraftableWP;
import drarito.ItemWaypointWand;
import drarito.Waypoint;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ProcessPacketClientSide {
    @SideOnly(Side.CLIENT)
    public static void processPacketOnClient(ByteBuf buf, Side side) throws IOException {
        if(side == Side.CLIENT) {
            ByteBufInputStream bbis = new ByteBufInputStream(buf);

            try {
                int packetTypeID = bbis.readInt();
                switch (packetTypeID) {

                    case PacketTypes.CLEAR_WAYPOINTS:
                        CraftableWP.waypoints.get(0).clear();
                        CraftableWP.waypoints.get(1).clear();
                        break;

                    case PacketTypes.ADD_WAYPOINT: {
                        // An ADD packet carrying nothing after its type id is ignored.
                        if (bbis.available() != 0) {
                            int x = bbis.readInt();
                            int y = bbis.readInt();
                            int z = bbis.readInt();
                            String name = readString(bbis, bbis.readInt());
                            String symbol = readString(bbis, bbis.readInt());

                            int color = bbis.readInt();

                            // The category byte is 0 or 1 as written by the server and selects
                            // which list receives the waypoint.
                            int category = bbis.readByte();
                            CraftableWP.waypoints.get(category).add(new Waypoint(category, x, y, z, name, symbol, color));
                        }
                        break;
                    }
                    case PacketTypes.REMOVE_WAYPOINT: {
                        byte category = bbis.readByte();
                        int index = bbis.readInt();
                        // A negative index removes nothing; an index at or past the list size
                        // throws and is printed by the catch below.
                        if (index >= 0) {
                            CraftableWP.waypoints.get(category).remove(index);
                        }
                        break;
                    }
                    case PacketTypes.TELEPORT:{
                        byte category = bbis.readByte();
                        int index = bbis.readInt();

                        // The client repeats the teleport using its own list entry at the same
                        // index, so a list out of step with the server's moves the player to a
                        // different waypoint or throws.
                        ItemWaypointWand.teleportToWaypoint(CraftableWP.waypoints.get(category).get(index), Minecraft.func_71410_x().field_71439_g, Minecraft.func_71410_x().field_71439_g.func_130014_f_());
                        break;
                    }
                    case PacketTypes.PARTICLES: {
                        double bX = bbis.readDouble();
                        double bY = bbis.readDouble();
                        double bZ = bbis.readDouble();

                        int x = bbis.readInt();
                        int y = bbis.readInt();
                        int z = bbis.readInt();
                        float width = bbis.readFloat();
                        float height = bbis.readFloat();

                        // The integer block coordinates are passed as the arrival point, the
                        // doubles as the departure.
                        ItemWaypointWand.spawnTeleportParticles(bX, bY, bZ, x, y , z , width, height, Minecraft.func_71410_x().field_71441_e);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            bbis.close();
        }
    }

    /**
     * Reads len bytes and decodes them as UTF-8, pairing with the length prefix written by
     * createAddWaypointPacket.
     */
    public static String readString(ByteBufInputStream bbis, int len) throws IOException {
        byte[] bytes = new byte[len];
        bbis.read(bytes, 0, len);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
