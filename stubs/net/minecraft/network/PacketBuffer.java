package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

/** Stand-in for Minecraft 1.8's PacketBuffer: a ByteBuf over the bytes written to the one it wraps. */
public class PacketBuffer extends DuplicatedByteBuf {
	public PacketBuffer(ByteBuf wrapped){
		super(wrapped);
	}
}
