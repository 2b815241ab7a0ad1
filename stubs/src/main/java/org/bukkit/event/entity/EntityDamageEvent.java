// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageEvent {

	/**
	 * Unlike Bukkit's event, this one cannot be cancelled. Only the damage can change.
	 */
	private final Player entity;
	private double damage;

	public EntityDamageEvent(Player entity, double damage) {
		this.entity = entity;
		this.damage = damage;
	}

	public Player getEntity() {
		return entity;
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}
}
