/*
 * Wand item that is held in use, for up to 72000 ticks with the BLOCK action. When it is released
 * on the client, it asks the server to teleport the player to the waypoint nearest the crosshair.
 * Nearness is the angle in degrees between the view direction and the direction from the eyes to
 * the waypoint block, and only waypoints under 30 degrees count. The packet names the waypoint by
 * its category and its index in CraftableWP.waypoints. Static helpers move an entity onto a
 * waypoint and draw a line of portal particles.
 */
package drarito;

import drarito.packets.CreatePacketClientSide;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ItemWaypointWand extends Item {
	
	public ItemWaypointWand(){
		this.func_77625_d(64);
		this.func_77637_a(CreativeTabs.field_78026_f);
		this.func_77655_b("wand");
		this.func_77627_a(true);
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn){
		playerIn.func_71008_a(itemStackIn, func_77626_a(itemStackIn));
        return itemStackIn;
    }
	
	@Override
	public int func_77626_a(ItemStack stack){
		return 72000;
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack stack){
        return EnumAction.BLOCK;
    }
	
	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft){
		// Only the client picks a target. The server returns here, and the teleport arrives
		// through the packet.
		if (FMLCommonHandler.instance().getEffectiveSide().isServer()) return;
		Waypoint closestWP = getPointingOrRandomWaypoint(player, 30);
		if (closestWP == null) return;
		CreatePacketClientSide.sendTeleportationPacket(closestWP.category, CraftableWP.waypoints.get(closestWP.category).indexOf(closestWP));
	}
	
	public static void teleportToWaypoint(Waypoint wp, Entity player, World world){
        // The entity lands centred one block above the waypoint; for example, waypoint (10, 64,
        // -3) gives (10.5, 65.0, -2.5). Its field_70177_z and field_70125_A are passed unchanged.
        player.func_70012_b(wp.x + 0.5, wp.y + 1.0, wp.z + 0.5, player.field_70177_z, player.field_70125_A);
	}
	
	public static void spawnTeleportParticles(double bX, double bY, double bZ, int x, int y, int z, float width, float height, World world){
		short particleCount = 128;
        Random rand = new Random();
		for (int i = 0; i < particleCount; i++){
			// progress runs from 0 for the first particle to 1 for the 128th (i / 127), spacing
			// the particles evenly from (bX, bY, bZ) to (x, y, z). Each particle gets horizontal
			// jitter of up to width either way, up to height above the line, and a random velocity
			// of at most 0.1 per axis.
			double progress = i / (particleCount - 1.0);
			float velX = (rand.nextFloat() - 0.5F) * 0.2F;
			float velY = (rand.nextFloat() - 0.5F) * 0.2F;
			float velZ = (rand.nextFloat() - 0.5F) * 0.2F;
			double posX = bX + (x - bX) * progress + (rand.nextDouble() - 0.5) * width * 2;
			double posY = bY + (y - bY) * progress + rand.nextDouble() * height;
			double posZ = bZ + (z - bZ) * progress + (rand.nextDouble() - 0.5) * width * 2;
	        world.func_175688_a(EnumParticleTypes.PORTAL, posX, posY, posZ, velX, velY, velZ);
		}
	}
	
	public static Waypoint getPointingOrRandomWaypoint(Entity player, float maxDistance){
		return getPointingWaypoint(player, maxDistance);
	}
	
	public static Waypoint getPointingWaypoint(Entity player, float maxDistance){
		Waypoint closestWP = null;
		// -1 marks that no candidate has been found yet. The method returns null when no waypoint
		// is within maxDistance.
		float closestDistance = -1;
		for (ArrayList<Waypoint> list : CraftableWP.waypoints){
			for (Waypoint w : list){
				float distance = getCrosshairDistanceToWaypoint(w, player);
				// Only waypoints within maxDistance degrees of the crosshair count; the nearest
				// one wins.
				if (distance < maxDistance && (closestDistance == -1 || distance < closestDistance)){
					closestDistance = distance;
					closestWP = w;
				}
			}
		}
		return closestWP;
	}
	
	public static float getCrosshairDistanceToWaypoint(Waypoint w, Entity player){
		// The offsets run from the player's eyes to the top centre of the waypoint block.
		double offX = w.x - player.field_70165_t + 0.5;
		double offY = w.y - (player.field_70163_u + player.func_70047_e()) + 1;
		double offZ = w.z - player.field_70161_v + 0.5;
		double horizontalDistance = Math.sqrt(offX*offX + offZ*offZ);
		// Zero offsets are nudged to 0.001 so that the divisions below stay finite.
		if (horizontalDistance == 0) horizontalDistance = 0.001;
		float safeOffZ = (float) (offZ == 0 ? 0.001 : offZ);
		float angleY = (float)Math.toDegrees(Math.atan(-offX / safeOffZ));
		float angleX = (float)Math.toDegrees(Math.atan(-offY / horizontalDistance));
		// atan covers only half a turn, so targets on the -Z side are shifted by 180. For example,
		// offX -0.1 and offZ -10 give -0.57 + 180 = 179.43, while offX 0.1 gives 0.57 - 180 =
		// -179.43.
		if (offZ < 0){
			if (offX < 0){
				angleY += 180;
			} else {
				angleY -= 180;
			}
		}
		float cameraAngleY = MathHelper.func_76142_g(player.field_70177_z);
		float cameraAngleX = MathHelper.func_76142_g(player.field_70125_A);
		float distanceYaw = MathHelper.func_76142_g(angleY - cameraAngleY);
		float distancePitch = MathHelper.func_76142_g(angleX - cameraAngleX);
		// The yaw and pitch differences, after both pass through func_76142_g, are combined as a
		// hypotenuse. For example, 3 degrees off in yaw and 4 in pitch gives 5.
		return (float) Math.sqrt(distanceYaw * distanceYaw + distancePitch * distancePitch);
	}
}
