/*
 * Holds one waypoint's category, block position, name key, symbol and colour index, and draws its
 * marker with the matrix already set up by the caller. The marker is a small tinted square with
 * the symbol on it, then a scaled label below, optionally over a dark backing. getDistanceSq gives
 * a squared distance for range checks without a square root.
 */
package drarito;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemDye;
import net.minecraft.world.World;

public class Waypoint {

	public int category;
	public int x;
	public int y;
	public int z;
	public String name;
	public String symbol;
	public int color;
	public double teleportScale = 1D;
	public boolean teleportScaleUp = true;

	public Waypoint(int category, int x, int y, int z, String name, String symbol, int color) {
		this.category = category;
		this.x = x;
		this.y = y;
		this.z = z;
		this.symbol = symbol;
		this.color = color;
		this.name = name;
	}

	/**
	 * Squared distance to the point, so callers must compare it with a squared radius: waypoint at
	 * (0,0,0) and point (3,4,0) give 25, not 5.
	 */
	public double getDistanceSq(double x, double y, double z) {
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public String getName(){
		// name is used as a key passed to I18n, so the shown text is whatever that lookup returns
		// for it.
		return I18n.func_135052_a(this.name);
	}

	public void updateWaypoint(World world){

	}

	public void drawIconInWorld(WorldRenderer worldrenderer, Tessellator tessellator, FontRenderer fontrenderer, String text, float textSize,boolean background, boolean showDistance){
		// color indexes ItemDye.field_150922_c, so it must be a valid index into that array; for
		// an entry 0x112233 the shifts below give red 17, green 34, blue 51.
		int rgb = ItemDye.field_150922_c[this.color];
		int red = rgb >> 16 & 255;
		int green = rgb >> 8 & 255;
		int blue = rgb & 255;

		GlStateManager.func_179090_x();
		int halfSymbolWidth = fontrenderer.func_78256_a(this.symbol) / 2;
		worldrenderer.func_178970_b();
		// Tinted square from (-5,-9) to (4,0), 9 units on a side, with alpha 120 so the world
		// shows through.
		worldrenderer.func_178961_b(red, green, blue, 120);
		worldrenderer.func_178984_b(-5D, -9D, 0D);
		worldrenderer.func_178984_b(-5D, 0D, 0D);
		worldrenderer.func_178984_b(4D, 0D, 0D);
		worldrenderer.func_178984_b(4D, -9D, 0D);

		tessellator.func_78381_a();
		GlStateManager.func_179098_w();
		// The symbol is drawn at minus half its measured width so it sits centred on the square,
		// and is drawn twice at the same spot with two colour values.
		fontrenderer.func_78276_b(this.symbol, -halfSymbolWidth, -8, 553648127);
		fontrenderer.func_78276_b(this.symbol, -halfSymbolWidth, -8, -1);
		if (Minecraft.func_71410_x().func_152349_b()) {
			// When the func_152349_b check holds the label grows by half, so a textSize of 2.0
			// becomes 3.0 and the scale below becomes 1.5 instead of 1.0.
			textSize *= 1.5F;
		}
		// Moves one unit down and scales by half of textSize, so the label and its backing use
		// this scaled space, below the square.
		GlStateManager.func_179109_b(0.0F, 1.0F, 0.0F);
		GlStateManager.func_179152_a(textSize / 2.0F, textSize / 2.0F, 1.0F);
		int halfTextWidth = fontrenderer.func_78256_a(text) / 2;

		if(background){
			GlStateManager.func_179090_x();
			worldrenderer.func_178970_b();
			worldrenderer.func_178961_b(0, 0, 0, 70);
			// Backing spans from one unit left of the text to its right edge, 9 units tall, black
			// at alpha 70.
			worldrenderer.func_178984_b(-halfTextWidth - 1, 0d, 0D);
			worldrenderer.func_178984_b(-halfTextWidth - 1, 9D, 0D);
			worldrenderer.func_178984_b(halfTextWidth, 9D, 0D);
			worldrenderer.func_178984_b(halfTextWidth, 0d, 0D);

			tessellator.func_78381_a();
			GlStateManager.func_179098_w();
		}
		fontrenderer.func_78276_b(text, -halfTextWidth, 1, 553648127);
		fontrenderer.func_78276_b(text, -halfTextWidth, 1, -1);
	}
}
