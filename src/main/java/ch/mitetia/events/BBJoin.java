/*
 * Registers joining players as fighters while the match is waiting and puts anyone joining at
 * another phase into spectator mode. A login check refuses new connections once two fighters are
 * registered during waiting. Every joiner gets the plugin's title screen for 100 ticks.
 */
package ch.mitetia.events;

import ch.mitetia.BBGame;
import ch.mitetia.BowBattle;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class BBJoin implements Listener {
	
	public BowBattle main;
	
	/**
	 * Saturation for 999999 ticks at amplifier 1, with the ambient flag set, given to each
	 * registered fighter.
	 */
	public PotionEffect sat = new PotionEffect(PotionEffectType.SATURATION, 999999, 1, true);
	
	public BBJoin(BowBattle m) {
		main = m;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
			
		// Players are added only during waiting; during a match or after it they only spectate and
		// are never added to the list.
		if(main.current != BBGame.WAITTING) {
			p.setGameMode(GameMode.SPECTATOR);
		}else {
			main.ap.add(p);
			p.setGameMode(GameMode.ADVENTURE);	
			p.addPotionEffect(sat);
		}
			
		// An empty message replaces the default join broadcast.
		e.setJoinMessage("");

		main.titles.sendTitle(p, "§cB§6o§cw §6B§ca§6t§ct§6l§ce", "§9Dévloppé par §3Velmora §9!", 100);
		
			
		
	}
	
	@EventHandler
	public void preLogin(PlayerLoginEvent e) {
		if(main.current == BBGame.WAITTING) {
			// A size above 1 means two fighters are already registered, so a third login is
			// refused as full.
			if(main.ap.size()>1) {
				e.disallow(PlayerLoginEvent.Result.KICK_FULL, "§cServer Full!");
			}
		}
	}
}
