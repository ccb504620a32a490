/* Stand-in for Minecraft's CompoundTag: the double values the mod keeps. */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Double> doubles = new HashMap<>();

	public double getDouble(String key) {
		return doubles.getOrDefault(key, 0.0);
	}

	public boolean contains(String key) {
		return doubles.containsKey(key);
	}

	public void putDouble(String key, double value) {
		doubles.put(key, value);
	}
}
