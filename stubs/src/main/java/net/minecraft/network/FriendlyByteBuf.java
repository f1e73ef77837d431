// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/** Wraps a netty ByteBuf, as the game's buffer does, with the game's helpers on top. */
public class FriendlyByteBuf {
	/**
	 * Unlike the game's FriendlyByteBuf, which extends ByteBuf, this stub only wraps one.
	 */
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	/**
	 * Three ints, twelve bytes, here; the game packs the position into one long of eight bytes.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		source.writeInt(pos.m_123341_());
		source.writeInt(pos.m_123342_());
		source.writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	public FriendlyByteBuf m_130130_(int value) {
		while ((value & -128) != 0) {
			source.writeByte(value & 127 | 128);
			value >>>= 7;
		}
		source.writeByte(value);
		return this;
	}

	public int m_130242_() {
		int value = 0;
		for (int shift = 0;; shift += 7) {
			byte b = source.readByte();
			value |= (b & 127) << shift;
			if ((b & 128) == 0)
				return value;
			if (shift > 28)
				throw new RuntimeException("VarInt too big");
		}
	}

	/**
	 * A boolean flag precedes the tag here; the game writes just a zero byte for null instead.
	 */
	public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
		source.writeBoolean(tag != null);
		if (tag != null) {
			try {
				tag.write(new ByteBufOutputStream(source));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return this;
	}

	@Nullable
	public CompoundTag m_130260_() {
		if (!source.readBoolean())
			return null;
		try {
			return CompoundTag.read(new ByteBufInputStream(source));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ByteBuf writeInt(int value) {
		return source.writeInt(value);
	}

	public int readInt() {
		return source.readInt();
	}

	public ByteBuf writeDouble(double value) {
		return source.writeDouble(value);
	}

	public double readDouble() {
		return source.readDouble();
	}

	public ByteBuf writeBoolean(boolean value) {
		return source.writeBoolean(value);
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public int readableBytes() {
		return source.readableBytes();
	}
}
