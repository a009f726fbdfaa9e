package net.minecraft.world;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * Stand-in for Minecraft 1.8's World: one dimension of a save folder, its block states and tile
 * entities by position (an unset position is air), its players and entities.
 */
public class World {
	public final WorldProvider field_73011_w = new WorldProvider();
	public final List field_73010_i = new ArrayList();
	public final List field_72996_f = new ArrayList();
	private final File saveDirectory;
	private final HashMap<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
	private final HashMap<BlockPos, TileEntity> tiles = new HashMap<BlockPos, TileEntity>();

	public World(File saveDirectory, int dimension){
		this.saveDirectory = saveDirectory;
		field_73011_w.field_76574_g = dimension;
		String folder = field_73011_w.getSaveFolder();
		(folder == null ? saveDirectory : new File(saveDirectory, folder)).mkdirs();
	}

	public ISaveHandler func_72860_G(){
		return () -> saveDirectory;
	}

	public IBlockState func_180495_p(BlockPos pos){
		IBlockState state = states.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	/** The old block's breakBlock runs first, then its tile entity goes; a BlockContainer gets a new one. */
	public boolean func_175656_a(BlockPos pos, IBlockState state){
		// Unlike Minecraft, the new block's onBlockAdded is not called and neighbours are not
		// notified.
		IBlockState old = func_180495_p(pos);
		if (old == state) return false;
		old.func_177230_c().func_180663_b(this, pos, old);
		tiles.remove(pos);
		states.put(pos, state);
		if (state.func_177230_c() instanceof BlockContainer){
			TileEntity tile = ((BlockContainer) state.func_177230_c()).func_149915_a(this, 0);
			tile.field_145850_b = this;
			tile.field_174879_c = pos;
			tiles.put(pos, tile);
		}
		return true;
	}

	public boolean func_175698_g(BlockPos pos){
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	public TileEntity func_175625_s(BlockPos pos){
		return tiles.get(pos);
	}

	/** Posts EntityJoinWorldEvent; a cancelled entity is not spawned. */
	public boolean func_72838_d(Entity entity){
		// A cancelled player is taken out and not spawned here, whereas Minecraft spawns a player
		// even when the event is cancelled.
		if (entity instanceof EntityPlayer) field_73010_i.add(entity);
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))){
			field_73010_i.remove(entity);
			return false;
		}
		field_72996_f.add(entity);
		return true;
	}

	/**
	 * Sounds and particles do nothing here, unlike Minecraft, which passes them to its world
	 * listeners.
	 */
	public void func_72956_a(Entity entity, String name, float volume, float pitch){
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters){
	}
}
