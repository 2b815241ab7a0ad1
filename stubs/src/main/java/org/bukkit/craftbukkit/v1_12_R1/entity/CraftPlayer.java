// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.v1_12_R1.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;

/**
 * An online player of the stand-in: what the player receives is printed with its name in front.
 */
public class CraftPlayer implements Player {

	private final String name;
	private final UUID uniqueId = UUID.randomUUID();
	private final Inventory inventory = new Inventory();
	private final List<PotionEffect> effects = new ArrayList<>();
	private final EntityPlayer handle = new EntityPlayer(this);
	private Location location;
	/**
	 * Starts null until set, while a real player always has a game mode.
	 */
	private GameMode gameMode;
	private double health = 20;

	public CraftPlayer(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return uniqueId;
	}

	@Override
	public double getHealth() {
		return health;
	}

	public void damage(double damage) {
		// Health only falls and stops at 0, and no death follows, unlike in the game.
		health = Math.max(0, health - damage);
		sendMessage("health " + health);
	}

	@Override
	public void teleport(Location location) {
		this.location = location;
		sendMessage("teleported to " + location);
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	@Override
	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	@Override
	public String toString() {
		return "at " + location + ", " + gameMode + ", health " + health + ", effects " + effects + ", inventory " + inventory;
	}
}
