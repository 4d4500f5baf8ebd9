// Stand-in for the Bukkit API: a player who prints all he is sent.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.command.CommandSender;

public record Player(String name, Location getLocation, java.util.List<String> permissions) implements CommandSender {
	/**
	 * Only names listed at join count; Bukkit also applies permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(name + "> " + message);
	}

	public void spawnParticle(Particle particle, Location at, int count, double dx, double dy, double dz, double speed) {
		sendMessage(count + " " + particle + " at " + at.getX() + " " + at.getY() + " " + at.getZ() + " dy " + dy);
	}
}
