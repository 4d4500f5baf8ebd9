package me.res;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffect {
	FIREWORKS_SPARK;
	
	/*
	 * Shows the particle to each player of the center's world within range of it
	 */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for(Player p : center.getWorld().getPlayers()) {
			if(p.getLocation().distanceSquared(center) <= range * range) {
				p.spawnParticle(Particle.valueOf(name()), center, amount, offsetX, offsetY, offsetZ, speed);
			}
		}
	}
}
