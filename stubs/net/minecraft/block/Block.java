package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.8's Block, with the one state each block has here. */
public class Block {
	private final IBlockState defaultState = () -> this;

	public Block(Material material){
	}

	public IBlockState func_176223_P(){
		return defaultState;
	}

	public Block func_149663_c(String name){
		return this;
	}

	public Block func_149711_c(float hardness){
		return this;
	}

	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ){
		return false;
	}

	/** Called when the block at pos is replaced, before its tile entity is removed. */
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state){
	}

	public int func_149745_a(Random random){
		return 1;
	}

	public int func_149645_b(){
		return 3;
	}

	public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack){
		worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
	}
}
