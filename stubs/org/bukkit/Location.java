// Stand-in for the Bukkit API: a point, and the block there.
package org.bukkit;

public record Location(Server.World getWorld, double getX, double getY, double getZ) {
	public record Block(Location getLocation) {
	}

	public Block getBlock() {
		return new Block(new Location(getWorld, Math.floor(getX), Math.floor(getY), Math.floor(getZ)));
	}

	public double distanceSquared(Location o) {
		double x = getX - o.getX, y = getY - o.getY, z = getZ - o.getZ;
		return x * x + y * y + z * z;
	}
}
