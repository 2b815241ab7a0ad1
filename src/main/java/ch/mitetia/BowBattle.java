/*
 * Plugin entry point holding the shared match state that every listener and the start command read
 * and write: the current phase, the registered players, per-player kill and death counters, and
 * the kill target. On enable it sets the phase to waiting, registers the join, quit, state and
 * damage listeners and the start command, and writes the default config if none exists.
 */
package ch.mitetia;

import ch.mitetia.commands.CMDStart;
import ch.mitetia.events.BBDeath;
import ch.mitetia.events.BBJoin;
import ch.mitetia.events.BBQuit;

import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BowBattle extends JavaPlugin {
	
	public BBGame current;
	
	/**
	 * Registered fighters in join order. Index 0 pairs with kp1 and mp1, and index 1 pairs with
	 * kp2 and mp2.
	 */
	public ArrayList<Player> ap = new ArrayList<Player>();
	
	public FileConfiguration config;
	
	public BBGameState fonc = new BBGameState(this);
	
	public BBTitles titles = new BBTitles();
	
	/**
	 * Kill counters for the players at index 0 and index 1.
	 */
	public int kp1;
	public int kp2;
	
	/**
	 * Death counters for the players at index 0 and index 1.
	 */
	public int mp1;
	public int mp2;
	
	/**
	 * Kill target set by /start. The first player whose kill counter equals it wins.
	 */
	public int mk;
	
	public BowBattle() {}

		//ENABLE
		@Override
		public void onEnable() {
			super.onEnable();
			
			current = BBGame.WAITTING;
			
			PluginManager pm = getServer().getPluginManager();
			
			//Events
			pm.registerEvents(new BBJoin(this), this);
			pm.registerEvents(new BBQuit(this), this);
			pm.registerEvents(new BBGameState(this), this);
			pm.registerEvents(new BBDeath(this), this);
			
			//Cmds
			getCommand("start").setExecutor(new CMDStart(this));
			
			this.saveDefaultConfig();
			
			//.jar temper control
			System.out.println("[BowBattle] Author: " + this.getDescription().getAuthors());
			System.out.println("[BowBattle] Version: " + this.getDescription().getVersion());
			
			// Disables the plugin when the author list in the plugin description lacks the
			// expected name. The listeners and the command are already registered by this point.
			if(!this.getDescription().getAuthors().contains("Velmora")) {
				pm.disablePlugin(this);
				System.out.println("[BowBattle] Bow Battle was desactivated because the author was modified!");
			}
			
		}
		
		//DESABLE
		@Override
		public void onDisable() {
			super.onDisable();
			
		}
		
		public boolean isState(BBGame state) {
			if(state == current) 
				return true;
			return false;
		}
		
		public void setState(BBGame state) {
			this.current = state;
		}
		
		public BBGame getState() {
			return current;
		}
		
}
