// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Named values: numbers, booleans (stored as bytes, as in the game), strings and nested compounds. */
public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof Number n ? n.doubleValue() : 0;
	}

	public void m_128405_(String key, int value) {
		tags.put(key, value);
	}

	public int m_128451_(String key) {
		return tags.get(key) instanceof Number n ? n.intValue() : 0;
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public boolean m_128471_(String key) {
		return tags.get(key) instanceof Number n && n.byteValue() != 0;
	}

	public void m_128359_(String key, String value) {
		tags.put(key, value);
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof String s ? s : "";
	}

	public Tag m_128365_(String key, Tag value) {
		tags.put(key, value);
		return value;
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v instanceof CompoundTag c ? c.m_6426_() : v));
		return copy;
	}

	/** Binary form, with the game's tag ids: 1 byte, 3 int, 6 double, 8 string, 10 compound, 0 end. */
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			Object v = e.getValue();
			out.writeByte(v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof Double ? 6 : v instanceof String ? 8 : 10);
			out.writeUTF(e.getKey());
			if (v instanceof Byte b)
				out.writeByte(b);
			else if (v instanceof Integer i)
				out.writeInt(i);
			else if (v instanceof Double d)
				out.writeDouble(d);
			else if (v instanceof String s)
				out.writeUTF(s);
			else
				((CompoundTag) v).write(out);
		}
		out.writeByte(0);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int id = in.readByte(); id != 0; id = in.readByte()) {
			String key = in.readUTF();
			tag.tags.put(key, switch (id) {
				case 1 -> in.readByte();
				case 3 -> in.readInt();
				case 6 -> in.readDouble();
				case 8 -> in.readUTF();
				case 10 -> read(in);
				default -> throw new IOException("Unknown tag id " + id);
			});
		}
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
