/*
 * Checks that one render event draws a label for every client waypoint, public and private. A font
 * renderer that only records its text stands in for the real one. After a fresh start the lists
 * are empty and nothing is drawn.
 */
package drarito;

import static drarito.Host.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

public class WaypointRendererTest {

	@Test
	public void eachFrameDrawsEveryWaypointWithItsDistance() throws Exception {
		start(0);
		ArrayList<String> drawn = new ArrayList<String>();
		Minecraft.func_71410_x().field_71466_p = new FontRenderer(){
			@Override
			public int func_78276_b(String text, int x, int y, int color){
				drawn.add(text);
				return 0;
			}
		};
		CraftableWP.waypoints.get(0).add(new Waypoint(0, 0, 64, 10, "Home", "H", 1));
		CraftableWP.waypoints.get(1).add(new Waypoint(1, -20, 64, 0, "Mine", "M", 2));
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0));
		// Each symbol and each label appears twice; distances are truncated, so 9.51 shows as 9.
		assertEquals(Arrays.asList("H", "H", "Home (9m)", "Home (9m)", "M", "M", "Mine (20m)", "Mine (20m)"), drawn);

		drawn.clear();
		// start clears the client lists, so the next frame has nothing to draw.
		start(0);
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0));
		assertTrue(drawn.isEmpty());
	}
}
