// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;

/**
 * Declares only a few of Bukkit's Player methods.
 */
public interface Player extends CommandSender {

	String getName();

	UUID getUniqueId();

	double getHealth();

	void teleport(Location location);

	Inventory getInventory();

	void setGameMode(GameMode mode);

	void addPotionEffect(PotionEffect effect);
}
