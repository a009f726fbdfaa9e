/*
 * Type ids written as the first int of each mod packet and switched on by both processors.
 */
package drarito.packets;

public class PacketTypes
{
	static final int CLEAR_WAYPOINTS = 1;
	static final int ADD_WAYPOINT = 2;
	static final int REMOVE_WAYPOINT = 3;
	static final int TELEPORT = 4;

	static final int PARTICLES = 5;
}
