// Stand-in for Minecraft 1.20.1: the byte buffer that messages are written to and read from.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf source) {
		super(source);
	}

	/**
	 * Writes three ints here, while Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.x());
		writeInt(pos.y());
		writeInt(pos.z());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	/**
	 * Uses its own layout here, not Minecraft's binary NBT format, and gives a type byte only to
	 * double, boolean and compound values.
	 */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeInt(tag.values().size());
		for (Map.Entry<String, Object> e : tag.values().entrySet()) {
			writeString(e.getKey());
			Object v = e.getValue();
			if (v instanceof Double d) {
				writeByte(0);
				writeDouble(d);
			} else if (v instanceof Boolean b) {
				writeByte(1);
				writeBoolean(b);
			} else if (v instanceof CompoundTag c) {
				writeByte(2);
				m_130079_(c);
			}
		}
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		for (int n = readInt(); n > 0; n--) {
			String key = readString();
			switch (readByte()) {
				case 0 -> tag.m_128347_(key, readDouble());
				case 1 -> tag.m_128379_(key, readBoolean());
				default -> tag.m_128365_(key, m_130260_());
			}
		}
		return tag;
	}

	private void writeString(String s) {
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		writeInt(bytes.length);
		writeBytes(bytes);
	}

	private String readString() {
		byte[] bytes = new byte[readInt()];
		readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
