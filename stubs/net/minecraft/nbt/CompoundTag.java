// Stand-in for Minecraft 1.19.2: a map of named values; ints, floats, bytes, strings, compounds and lists (not the real class).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128405_(String key, int v) {
        values.put(key, v);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public void m_128350_(String key, float v) {
        values.put(key, v);
    }

    public float m_128457_(String key) {
        return values.get(key) instanceof Number n ? n.floatValue() : 0;
    }

    public void m_128344_(String key, byte v) {
        values.put(key, v);
    }

    public byte m_128445_(String key) {
        return values.get(key) instanceof Number n ? n.byteValue() : 0;
    }

    public void m_128379_(String key, boolean v) {
        m_128344_(key, (byte) (v ? 1 : 0));
    }

    public boolean m_128471_(String key) {
        return m_128445_(key) != 0;
    }

    public void m_128359_(String key, String v) {
        values.put(key, v);
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public Tag m_128365_(String key, Tag tag) {
        values.put(key, tag);
        return tag;
    }

    public Object m_128423_(String key) {
        return values.get(key);
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag t ? t : new CompoundTag();
    }

    /**
     * The type argument is ignored in this stub, while Minecraft returns an empty ListTag unless
     * the stored list's element type matches it.
     */
    public ListTag m_128437_(String key, int type) {
        return values.get(key) instanceof ListTag t ? t : new ListTag();
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public Set<String> m_128431_() {
        return values.keySet();
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag t && t.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        // This gives the Java map form, not the SNBT text that Minecraft's CompoundTag prints.
        return values.toString();
    }
}
