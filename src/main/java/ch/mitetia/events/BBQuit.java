/*
 * Handles a player leaving. During a running match it ends the match: both registered fighters go
 * to the configured spawn, titles and tallies are shown, counters and inventories are cleared, the
 * phase returns to waiting, the leaver is removed from the list and the remaining player is
 * announced as winner. Outside a match, only the leaver is sent to spawn, has their inventory
 * cleared and is removed from the list. The default quit message is blanked in both cases.
 */
package ch.mitetia.events;

import ch.mitetia.BBGame;
import ch.mitetia.BowBattle;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class BBQuit implements Listener {

		private BowBattle main;
		
		public FileConfiguration config;
		
		public BBQuit(BowBattle m) {
			main = m;
			
			config = m.getConfig();
		}
		
		@EventHandler
		public void onQuit(PlayerQuitEvent e) {
			Player p = e.getPlayer();
			
			if(main.current == BBGame.GAME) {
				//SPAWN
				double x = config.getDouble("BowBattle.spawn.x");
				double y = config.getDouble("BowBattle.spawn.y");
				double z = config.getDouble("BowBattle.spawn.z");
				
				String monde = config.getString("BowBattle.spawn.world");
				
				World monde2 = Bukkit.getWorld(monde);
				
				// Both fighters are teleported before the leaver is removed, so the leaver is
				// moved to spawn too.
				main.ap.get(0).teleport(new Location(monde2 , x , y , z));
				main.ap.get(1).teleport(new Location(monde2 , x , y , z));
				
				main.titles.sendTitle(main.ap.get(0), "§aLe gagnant est", "§e" + main.ap.get(0).getName(), 60);
				main.titles.sendTitle(main.ap.get(1), "§aLe gagnant est", "§e" + main.ap.get(1).getName(), 60);
				
				main.titles.sendActionBar(main.ap.get(1), "§cMort(s): " + main.mp2 + " §e/ §aKill(s): " + main.kp2);
				main.titles.sendActionBar(main.ap.get(0), "§cMort(s): " + main.mp1 + " §e/ §aKill(s): " + main.kp1);
				
				
				//reset
				main.kp1 = 0;
				main.kp2 = 0;

				main.mp1 = 0;
				main.mp2 = 0;

				// Clearing here removes the kit from both fighters, so the player who stays keeps
				// no bow or arrows.
				main.ap.get(0).getInventory().clear();
				main.ap.get(1).getInventory().clear();

				main.setState(BBGame.WAITTING);
				
				
				// Only a registered player is removed. Removing one of the two fighters shrinks
				// the list to a single entry.
				if(main.ap.contains(p)){
					main.ap.remove(p);
				}
				
				// After removal, index 0 holds the remaining player, who is logged and announced as
				// the winner.
				System.out.println("The winner is: " + main.ap.get(0).getName());
				Bukkit.broadcastMessage(ChatColor.YELLOW + main.ap.get(0).getName() + ChatColor.GREEN + " a gagné la partie!");
				
			}else {
				// Coordinates read as 0.0 when the spawn keys are missing from config.
				double x = config.getDouble("BowBattle.spawn.x");
				double y = config.getDouble("BowBattle.spawn.y");
				double z = config.getDouble("BowBattle.spawn.z");
				
				String monde = config.getString("BowBattle.spawn.world");
				
				World monde2 = Bukkit.getWorld(monde);
				
				p.teleport(new Location(monde2 , x , y , z));
				// A player who leaves and rejoins starts with an empty inventory.
				p.getInventory().clear();
				if(main.ap.contains(p)){
					main.ap.remove(p);
			}
					
		
				
				
			}
			
			// An empty message replaces the default quit broadcast.
			e.setQuitMessage("");
				
		}
		
	
}
