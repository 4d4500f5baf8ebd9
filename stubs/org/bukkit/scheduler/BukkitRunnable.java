// Stand-in for the Bukkit API: a tick is 50 ms.
package org.bukkit.scheduler;

import java.util.*;

public abstract class BukkitRunnable extends TimerTask {
	public void runTaskTimer(Object plugin, long delay, long period) {
		new Timer(true).schedule(this, delay * 50, period * 50);
	}
}
