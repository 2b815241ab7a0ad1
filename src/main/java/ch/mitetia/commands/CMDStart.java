/*
 * Handles /start <kills>. When exactly two players are registered and the phase is waiting, it
 * sets the kill target, teleports both players to their boxes, hands out the kit and broadcasts
 * the target. It always returns true, so any usage text comes only from the messages sent here.
 */
package ch.mitetia.commands;

import ch.mitetia.BBGame;
import ch.mitetia.BowBattle;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMDStart implements CommandExecutor {
	
	private BowBattle main;
	
	public CMDStart(BowBattle m) {
		main = m;
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		// Exactly one argument is accepted, so both no argument and two or more arguments get the
		// usage line.
		if(args.length == 0 || args.length >= 2) { 
			sender.sendMessage(ChatColor.RED + "Use: /start <kills(NOMBRE)>");
		} else { 
			// Both conditions share one message, so /start during a running match is answered with
			// the two-player message.
			if(main.fonc.gameCanStart() && main.isState(BBGame.WAITTING)) {
				try {
				// The number is parsed before any teleport, so a bad argument, or a target under one
				// kill, leaves the match unstarted.
				main.mk = Integer.parseInt(args[0]);
				if(main.mk < 1) throw new NumberFormatException();
				
				main.fonc.toStartBox();
				main.fonc.setItem();
				
				Bukkit.broadcastMessage(ChatColor.YELLOW + "L'objectif à atteindre est: " + main.mk);
				Bukkit.broadcastMessage(ChatColor.GREEN + "Que le meilleur gagne");
				
			} catch(NumberFormatException nfe) {
				// Reached for non-numeric text or for a value below 1. mk already holds any number
				// that parsed, so /start 0 leaves mk at 0.
				sender.sendMessage(ChatColor.RED + "Exemple use: /start 10");
			}
				
				
				
			}else {
				sender.sendMessage(ChatColor.RED + "Le jeux ne peut commencer tant qu'il n'y a pas 2 joueurs (min/max= 2 Players)");
			}
		}
		return true;
	}
	
}
