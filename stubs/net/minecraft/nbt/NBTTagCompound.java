// Stand-in for Minecraft 1.12's NBTTagCompound: named values, saved with a block or an item.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public void setTag(String key, Object value) {
        tags.put(key, value);
    }

    public Object getTag(String key) {
        return tags.get(key);
    }

    /** Copies every value of the other compound over this one's. */
    public void merge(NBTTagCompound other) {
        // Nested compounds are replaced, not merged as in the game.
        tags.putAll(other.tags);
    }

    public void func_74768_a(String key, int value) {
        setTag(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
