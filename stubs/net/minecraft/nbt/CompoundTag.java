// Stand-in for the host's net.minecraft.nbt.CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /**
     * Accepts any object, where the game's tag stores only Tag values.
     */
    public void put(String key, Object value) { tags.put(key, value); }
    public Object get(String key) { return tags.get(key); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public Set<String> getAllKeys() { return tags.keySet(); }

    public void putInt(String key, int v) { tags.put(key, v); }
    public void putFloat(String key, float v) { tags.put(key, v); }
    public void putDouble(String key, double v) { tags.put(key, v); }
    public void putString(String key, String v) { tags.put(key, v); }
    public void putBoolean(String key, boolean v) { tags.put(key, v); }

    public int getInt(String key) { return tags.get(key) instanceof Number n ? n.intValue() : 0; }
    public float getFloat(String key) { return tags.get(key) instanceof Number n ? n.floatValue() : 0f; }
    public double getDouble(String key) { return tags.get(key) instanceof Number n ? n.doubleValue() : 0.0; }
    public String getString(String key) { return tags.get(key) instanceof String s ? s : ""; }
    public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean b && b; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

}
