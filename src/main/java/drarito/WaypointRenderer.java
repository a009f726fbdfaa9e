/*
 * Each frame, after the world is drawn, every client waypoint in both the public and the private
 * list gets a label with its name and its distance from the player in whole blocks. The GL state
 * is changed once before the loop and restored after it. Each label gets its own pushed matrix,
 * which holds its translation, rotation and scale.
 */
package drarito;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Client handler that draws the client's waypoints in the world each frame, at the point the wand
 * aims at, facing the camera.
 */
public class WaypointRenderer {
	
	@SubscribeEvent
	public void renderWorldLast(RenderWorldLastEvent event){
		Minecraft mc = Minecraft.func_71410_x();
		RenderManager renderManager = mc.func_175598_ae();
		Tessellator tessellator = Tessellator.func_178181_a();
		EntityPlayer player = mc.field_71439_g;
		// Lighting and depth testing are turned off and blending on, for all labels at once, and
		// restored in reverse after the loop.
		GlStateManager.func_179140_f();
		GlStateManager.func_179097_i();
		GlStateManager.func_179147_l();
		GlStateManager.func_179112_b(770, 771);
		for (ArrayList<Waypoint> list : CraftableWP.waypoints){
			for (Waypoint w : list){
				// The cast truncates, so a waypoint 9.51 blocks away is labelled 9m, as the
				// renderer test expects.
				int distance = (int) Math.sqrt(w.getDistanceSq(player.field_70165_t, player.field_70163_u, player.field_70161_v));
				// Pushing per waypoint keeps each label's transforms from adding up across the
				// loop.
				GlStateManager.func_179094_E();
				// Puts the origin on the top centre of the waypoint's block, measured from the
				// render manager's view position.
				GlStateManager.func_179137_b(w.x + 0.5 - renderManager.field_78730_l, w.y + 1.0 - renderManager.field_78731_m, w.z + 0.5 - renderManager.field_78728_n);
				// Undoing the view's yaw and then its pitch turns the label towards the camera.
				GlStateManager.func_179114_b(-renderManager.field_78735_i, 0.0F, 1.0F, 0.0F);
				GlStateManager.func_179114_b(renderManager.field_78732_j, 1.0F, 0.0F, 0.0F);
				// Text size, as a name tag has it.
				GlStateManager.func_179152_a(-0.026666668F, -0.026666668F, 0.026666668F);
				w.drawIconInWorld(tessellator.func_178180_c(), tessellator, mc.field_71466_p, w.getName() + " (" + distance + "m)", 1.0F, true, true);
				GlStateManager.func_179121_F();
			}
		}
		GlStateManager.func_179084_k();
		GlStateManager.func_179126_j();
		GlStateManager.func_179145_e();
	}
}
