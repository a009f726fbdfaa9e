/*
 * Handles the client's teleport request, the only type processed here. The requested index is
 * looked up in CraftableWP.serverWaypoints, keyed first by owner (null for public, the sender's
 * name for category 1) and then by the world's save folder. After checking the index and pearl
 * supply, it charges a teleport, marks the set for saving, moves the player, plays the sound,
 * tells the sender's client to follow, and sends particles to nearby players.
 */
package drarito.packets;

import drarito.CraftableWP;
import drarito.ItemWaypointWand;
import drarito.PlayerWaypoints;
import drarito.ServerWaypoint;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

public class ProcessPacketServerSide {
    public static void processPacketOnServer(ByteBuf buf, Side side, EntityPlayerMP player) {
        if (side == Side.SERVER) {
            try {
                ByteBufInputStream bbis = new ByteBufInputStream(buf);

                int packetTypeID = 0;
                try {
                    // An empty or short payload fails here and the method returns quietly after
                    // closing the stream.
                    packetTypeID = bbis.readInt();
                } catch (Exception e) {
                    bbis.close();
                    return;
                }
                if (packetTypeID >= 1) {
                    switch (packetTypeID) {
                        case PacketTypes.TELEPORT:{
                            int category = bbis.readByte();
                            int id = bbis.readInt();

                            String owner = null;
                            // Any category other than 1, such as 0 or 5, is looked up as public
                            // with a null owner.
                            if(category == 1){
                                owner = player.func_70005_c_();
                            }

                            World world = player.func_130014_f_();
                            String folder = world.field_73011_w.getSaveFolder();

                            PlayerWaypoints pw = CraftableWP.serverWaypoints.get(owner);
                            ArrayList<ServerWaypoint> waypoints = pw.get(folder);
                            // An index the server's list does not hold, as from a client out of step, teleports nowhere
                            if(id < 0 || id >= waypoints.size()){
                                break;
                            }
                            ServerWaypoint waypoint = waypoints.get(id);

                            // No teleport without pearls unless the waypoint is free
                            if(!(waypoint.freeTeleport || waypoint.getTeleportAmount() != 0)){
                                break;
                            }

                            if(!waypoint.freeTeleport) {
                                waypoint.decrementTeleportation();
                            }
                            // The set is flagged for saving even for a free teleport, where
                            // nothing was decremented.
                            pw.setSaveNeeded(folder, true);

                            // The departure is captured before the move so the particles packet
                            // can show both ends.
                            double bX = player.field_70165_t;
                            double bY = player.field_70163_u;
                            double bZ = player.field_70161_v;

                            ItemWaypointWand.teleportToWaypoint(waypoint, player, world);
                            world.func_72956_a(player, "mob.endermen.portal", 1.0F, 1.0F);
                            player.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);

                            // Sends the same category and index back so the sender's client
                            // performs the matching teleport locally.
                            CreatePacketServerSide.sendTeleportPacketToClient(world, owner, id, player);

                            // The player's field_70130_N and field_70131_O are passed as the
                            // particle width and height.
                            CreatePacketServerSide.sendParticlesPacketToAllWithin256(world, bX, bY, bZ, waypoint.x, waypoint.y, waypoint.z, player.field_70130_N, player.field_70131_O, waypoint);
                            break;
                        }
                    }
                }
                bbis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
