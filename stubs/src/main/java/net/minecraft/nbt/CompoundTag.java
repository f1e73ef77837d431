// Stand-in for Minecraft 1.20.1, written from the mod's calls: not the real game.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Named values: doubles, booleans (stored as bytes, as in the game) and strings. */
public class CompoundTag implements Tag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		tags.put(key, value);
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof Number n ? n.doubleValue() : 0;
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

	/** Binary form, with the game's tag ids: 1 byte, 6 double, 8 string, 0 end. */
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			Object v = e.getValue();
			out.writeByte(v instanceof Byte ? 1 : v instanceof Double ? 6 : 8);
			out.writeUTF(e.getKey());
			if (v instanceof Byte b)
				out.writeByte(b);
			else if (v instanceof Double d)
				out.writeDouble(d);
			else
				out.writeUTF((String) v);
		}
		out.writeByte(0);
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int id = in.readByte(); id != 0; id = in.readByte()) {
			String key = in.readUTF();
			tag.tags.put(key, switch (id) {
				case 1 -> in.readByte();
				case 6 -> in.readDouble();
				case 8 -> in.readUTF();
				default -> throw new IOException("Unknown tag id " + id);
			});
		}
		return tag;
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
