// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {

	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private String displayName;
	private boolean unbreakable;

	/**
	 * Levels are kept as given: the stand-in knows no level cap to hold them to.
	 */
	public void addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		enchants.put(enchantment, level);
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setUnbreakable(boolean unbreakable) {
		this.unbreakable = unbreakable;
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : " '" + displayName + "'") + (enchants.isEmpty() ? "" : " " + enchants) + (unbreakable ? " unbreakable" : "");
	}
}
