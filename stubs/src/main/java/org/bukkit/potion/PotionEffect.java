// Stand-in for the Minecraft 1.12 server; not the real server.
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;
	private final int duration, amplifier;
	private final boolean ambient;

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
	}

	@Override
	public String toString() {
		// Prints its own format, not Bukkit's.
		return type + " level " + (amplifier + 1) + " for " + duration + " ticks" + (ambient ? ", ambient" : "");
	}
}
