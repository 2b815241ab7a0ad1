// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

public class Inventory {

	private final Map<Integer, ItemStack> slots = new TreeMap<>();

	public void clear() {
		slots.clear();
	}

	public void setItem(int slot, ItemStack item) {
		slots.put(slot, item);
	}

	@Override
	public String toString() {
		return slots.toString();
	}
}
