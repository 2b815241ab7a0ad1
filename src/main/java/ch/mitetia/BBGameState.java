/*
 * Prepares a two-player match: it checks that exactly two players are registered, moves them to
 * the two configured start boxes and fills their hotbars with the same kit. It reads the fighters
 * from the plugin's shared list, sending index 0 to box 1 and index 1 to box 2, with box
 * coordinates taken from the config under BowBattle.box. The start command calls the check first,
 * then the teleport, then the kit.
 */
package ch.mitetia;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BBGameState implements Listener {
	
	private BowBattle main;
	
	public FileConfiguration config;
	
	public BBGameState(BowBattle m) {
		main = m;
		
		config = m.getConfig();
	}
	
	/**
	 * True only when the shared list holds exactly two players, so one, three or more players all
	 * return false.
	 */
	public boolean gameCanStart() {
		if(main.ap.size() == 2) {
			return true;
		}
		return false;
		
	}
	
	/**
	 * Needs two entries in the shared list, or get throws. It sets the phase to GAME before
	 * teleporting, so the damage listener starts counting kills from here.
	 */
	public void toStartBox() {
		
		Player p1 = main.ap.get(0);
		Player p2 = main.ap.get(1);
		
		main.setState(BBGame.GAME);
		
		//Box1
		double x = config.getDouble("BowBattle.box.box1.x");
		double y = config.getDouble("BowBattle.box.box1.y");
		double z = config.getDouble("BowBattle.box.box1.z");
		
		String monde = config.getString("BowBattle.box.box1.world");
		
		// The world is looked up by the name stored in config, and any missing coordinate key
		// reads as 0.0.
		World monde2 = Bukkit.getWorld(monde);
		
		p1.teleport(new Location(monde2 , x , y , z));
		
		//Box2
		
		double x1 = config.getDouble("BowBattle.box.box2.x");
		double y1 = config.getDouble("BowBattle.box.box2.y");
		double z1 = config.getDouble("BowBattle.box.box2.z");
		
		String monde1 = config.getString("BowBattle.box.box2.world");
		
		World monde21 = Bukkit.getWorld(monde1);
		
		p2.teleport(new Location(monde21 , x1 , y1 , z1));
		
	}
	
	/**
	 * Builds one bow, one stick and one 64-arrow stack, and gives both fighters the same layout:
	 * bow in slot 0, stick in slot 1, and arrows in slots 2 through 8, which is seven stacks or
	 * 448 arrows each. The inventory is cleared first, so nothing held before the match survives.
	 */
	public void setItem() {
		ItemStack ark = new ItemStack(Material.BOW);
		ItemMeta arkmeta = ark.getItemMeta();
		arkmeta.addEnchant(Enchantment.ARROW_DAMAGE, 100, true);
		arkmeta.setDisplayName("One Shot Bow");
		arkmeta.setUnbreakable(true);
		ark.setItemMeta(arkmeta);
		
		ItemStack st = new ItemStack(Material.STICK);
		ItemMeta stmeta = st.getItemMeta();
		stmeta.setDisplayName("Vous ne passerez pas!");
		stmeta.addEnchant(Enchantment.KNOCKBACK, 10, true);
		st.setItemMeta(stmeta);
		
		ItemStack a = new ItemStack(Material.ARROW, 64);
		
		Player p1 = main.ap.get(0);
		
		Inventory i1 = p1.getInventory();
		i1.clear();
		i1.setItem(0, ark);
		i1.setItem(1, st);
		i1.setItem(8, a);
		i1.setItem(7, a);
		i1.setItem(6, a);
		i1.setItem(5, a);
		i1.setItem(4, a);
		i1.setItem(3, a);
		i1.setItem(2, a);
		
		Player p2 = main.ap.get(1);
		
		Inventory i2 = p2.getInventory();
		i2.clear();
		i2.setItem(0, ark);
		i2.setItem(1, st);
		i2.setItem(8, a);
		i2.setItem(7, a);
		i2.setItem(6, a);
		i2.setItem(5, a);
		i2.setItem(4, a);
		i2.setItem(3, a);
		i2.setItem(2, a);
	}
	
	
	
	
}
