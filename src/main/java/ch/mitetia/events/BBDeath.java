/*
 * Scores the match from damage events. A hit that would take a fighter to zero health or below is
 * reduced to no damage, counts a kill for the other fighter and a death for the victim, sends both
 * fighters back to their start boxes and shows each their tally. After each counted kill, both
 * kill counters are compared with the target; a fighter who reaches it wins, both are sent to
 * spawn, counters and inventories are cleared and the phase returns to waiting. It relies on the
 * shared list holding the two fighters at index 0 and index 1.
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
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Counts kills by intercepting damage instead of deaths, so fighters never actually die in a match.
 */
public class BBDeath implements Listener {
	
	private BowBattle main;
	private FileConfiguration config;
	
	public BBDeath(BowBattle m) {
		main = m;
		config = main.getConfig();
	}
	
	/**
	 * Runs for every entity damage event, whatever its cause, and filters by the condition below.
	 */
	@EventHandler
	public void onDeath(EntityDamageEvent e) {
		
		// Only the two fighters of a running match are counted; any other damage is left as it is.
		if(e.getEntity() instanceof Player && main.isState(BBGame.GAME) && main.ap.contains(e.getEntity())) {
			Player p = (Player) e.getEntity();
			
			double vie = p.getHealth();
			double damage = e.getDamage();
			// A lethal hit is cancelled and counted as a kill instead
			if(vie <= damage) {
				// With the damage set to 0, the victim loses no health from this hit and keeps
				// fighting at the health held before it.
				e.setDamage(0);
				
				
				
				
				// When the victim is player 0, player 1 gets the kill and player 0 gets the death.
				if(p.getUniqueId() == main.ap.get(0).getUniqueId()) {
					main.kp2++;
					main.mp1++;
					
					System.out.println(p.getName() + " mort: " + main.mp1);
					System.out.println(main.ap.get(1).getName() + " kill: " + main.kp2);
					
					Player p1 = main.ap.get(0);
					
					Player p2 = main.ap.get(1);
					
					main.setState(BBGame.GAME);
					
					
					//Box1
					double x = config.getDouble("BowBattle.box.box1.x");
					double y = config.getDouble("BowBattle.box.box1.y");
					double z = config.getDouble("BowBattle.box.box1.z");
					
					String monde = config.getString("BowBattle.box.box1.world");
					
					World monde2 = Bukkit.getWorld(monde);
					
					// Both fighters are sent back to their boxes after every kill, not only the
					// victim.
					p1.teleport(new Location(monde2 , x , y , z));
					
					//Box2
					
					double x1 = config.getDouble("BowBattle.box.box2.x");
					double y1 = config.getDouble("BowBattle.box.box2.y");
					double z1 = config.getDouble("BowBattle.box.box2.z");
					
					String monde1 = config.getString("BowBattle.box.box2.world");
					
					World monde21 = Bukkit.getWorld(monde1);
					
					p2.teleport(new Location(monde21 , x1 , y1 , z1));
					
					//Titles
					main.titles.sendActionBar(p1, "§e" + p2.getName() + " §cvous a pulvérisé(e)! §e/ §cMort(s): §3" + main.mp1 + " §e/ §aKill(s): §3" + main.kp1);
					main.titles.sendActionBar(p2, "§aVous avez pulvérisé §e" + p1.getName() + " §e/ §cMort(s): §3" + main.mp2 + " §e/ §aKill(s): §3" + main.kp2);
				}else {
					// Otherwise player 1 was hit, so player 0 scores the kill.
					main.kp1++;
					main.mp2++;
					
					System.out.println(p.getName() + " mort: " + main.mp2);
					System.out.println(main.ap.get(0).getName() + " kill: " + main.kp1);
					
					Player p1 = main.ap.get(0);
					
					Player p2 = main.ap.get(1);
					
					main.setState(BBGame.GAME);
					
					//Box1
					double x = config.getDouble("BowBattle.box.box1.x");
					double y = config.getDouble("BowBattle.box.box1.y");
					double z = config.getDouble("BowBattle.box.box1.z");
					
					String monde = config.getString("BowBattle.box.box1.world");
					
					World monde2 = Bukkit.getWorld(monde);
					
					p1.teleport(new Location(monde2 , x , y , z));
					
					//Box2
					
					double x1 = config.getDouble("BowBattle.box.box2.x");
					double y1 = config.getDouble("BowBattle.box.box2.y");
					double z1 = config.getDouble("BowBattle.box.box2.z");
					
					String monde1 = config.getString("BowBattle.box.box2.world");
					
					World monde21 = Bukkit.getWorld(monde1);
					
					p2.teleport(new Location(monde21 , x1 , y1 , z1));
					
					//Titles
					main.titles.sendActionBar(p2, "§e" + p1.getName() + " §cvous a pulvérisé(e)! §e/ §cMort(s): §3" + main.mp2 + " §e/ §aKill(s): §3" + main.kp2);
					main.titles.sendActionBar(p1, "§aVous avez pulvérisé §e" + p2.getName() + " §e/ §cMort(s): §3" + main.mp1 + " §e/ §aKill(s): §3" + main.kp1);
				}
				
				
					// Matched with ==, so the target must be hit exactly. Counters rise by one per
					// kill, so with mk set to 3 this fires on player 0's third kill.
					if(main.mk == main.kp1){
						
						System.out.println("The winner is: " + main.ap.get(0).getName());
						
						//SPAWN
					double x = config.getDouble("BowBattle.spawn.x");
					double y = config.getDouble("BowBattle.spawn.y");
					double z = config.getDouble("BowBattle.spawn.z");
					
					String monde = config.getString("BowBattle.spawn.world");
					
					World monde2 = Bukkit.getWorld(monde);
					
					// Both fighters go to one spawn location read from config under
					// BowBattle.spawn.
					main.ap.get(0).teleport(new Location(monde2 , x , y , z));
					main.ap.get(1).teleport(new Location(monde2 , x , y , z));
						
						Bukkit.broadcastMessage(ChatColor.YELLOW + main.ap.get(0).getName() + ChatColor.GREEN + " a gagné la partie!");
						
						main.titles.sendActionBar(main.ap.get(0), "§cMort(s): " + main.mp1 + " §e/ §aKill(s): " + main.kp1);
						main.titles.sendActionBar(main.ap.get(1), "§cMort(s): " + main.mp2 + " §e/ §aKill(s): " + main.kp2);
						
			
						main.titles.sendTitle(main.ap.get(0), "§aLe gagnant est", "§e" + main.ap.get(0).getName(), 60);
						main.titles.sendTitle(main.ap.get(1), "§aLe gagnant est", "§e" + main.ap.get(0).getName(), 60);
						
						
						
						
						//reset
						main.kp1 = 0;
						main.kp2 = 0;
						
						main.mp1 = 0;
						main.mp2 = 0;
						
						main.ap.get(0).getInventory().clear();
						main.ap.get(1).getInventory().clear();
						
						// Returning to waiting lets /start run again and makes logins face the
						// two-player limit.
						main.setState(BBGame.WAITTING);
						
							
						}
				// This check also runs after a player-0 win, but the counters were just reset to 0
				// and the target is at least 1, so it cannot fire a second time.
				if(main.mk == main.kp2){
					
					System.out.println("The winner is: " + main.ap.get(1).getName());
					
					//SPAWN
					double x = config.getDouble("BowBattle.spawn.x");
					double y = config.getDouble("BowBattle.spawn.y");
					double z = config.getDouble("BowBattle.spawn.z");
					
					String monde = config.getString("BowBattle.spawn.world");
					
					World monde2 = Bukkit.getWorld(monde);
					
					main.ap.get(0).teleport(new Location(monde2 , x , y , z));
					main.ap.get(1).teleport(new Location(monde2 , x , y , z));
					
					Bukkit.broadcastMessage(ChatColor.YELLOW + main.ap.get(1).getName() + ChatColor.GREEN + " a gagné la partie!");
					
					main.titles.sendActionBar(main.ap.get(1), "§cMort(s): " + main.mp2 + " §e/ §aKill(s): " + main.kp2);
					main.titles.sendActionBar(main.ap.get(0), "§cMort(s): " + main.mp1 + " §e/ §aKill(s): " + main.kp1);
					// Both players get the same title, which names player 1.
					main.titles.sendTitle(main.ap.get(0), "§aLe gagnant est", "§e" + main.ap.get(1).getName(), 60);
					main.titles.sendTitle(main.ap.get(1), "§aLe gagnant est", "§e" + main.ap.get(1).getName(), 60);
					
					//reset
					main.kp1 = 0;
					main.kp2 = 0;
					
					main.mp1 = 0;
					main.mp2 = 0;
					
					main.ap.get(0).getInventory().clear();
					main.ap.get(1).getInventory().clear();
					
					main.setState(BBGame.WAITTING);
					
					}
				
				
				}
				
			}
		}
	
}
