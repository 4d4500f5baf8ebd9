/*
 * Runs a Bukkit plugin that keeps snow spots as world@x@y@z strings in the config list
 * "snowhub.snow-location-list" and sprays firework-spark particles at each one on a repeating
 * timer. /setsnowhub appends the player's block location to that list, and /rlsnowhubs reloads the
 * config. startSnow reads the list again on every run, so a saved spot starts snowing on the next
 * cycle.
 */
package me;

import java.io.File;
import java.util.List;
import java.util.Random;

import me.res.ParticleEffect;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Snowhub extends JavaPlugin {
	
	public void onEnable() {
		loadConfig();
		System.out.println("\n################\nLet It Snow!"+
						   "\n################");
		// Waits 40 ticks before the first run, then repeats every 40 ticks, which is about two
		// seconds at 20 ticks per second.
		new BukkitRunnable() {
			@Override
			public void run() {
				startSnow();
			}
		}.runTaskTimer(this, 40, 40);
	} //enable
	
	public void onDisable() {
		System.out.println("\n################\nLet It Snow No Longer!"+
						   "\n################");
	}
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(cmd.getName().equalsIgnoreCase("setsnowhub")) {
				if(!p.hasPermission("snowhub.sethub")) {
					p.sendMessage("§9SnowHub> §7Insufficent permission to execute command.");
					return true;
				}
				if(args.length > 0) {
					p.sendMessage("§9SnowHub> §7Invalid command: /setsnowhub");
					return true;
				}
				List<String> configList = this.getConfig().getStringList("snowhub.snow-location-list");
				// Snaps to the block corner, so a player at x 10.7 is stored as 10.0.
				Location loc = p.getLocation().getBlock().getLocation();
				StringBuilder sb = new StringBuilder();
				// The "@" separators must match the split in startSnow.
				sb.append(loc.getWorld().getName()+"@"); //world
				sb.append(loc.getX()+"@"); //x cord
				sb.append(loc.getY()+"@"); //y cord
				sb.append(loc.getZ()); //z cord
				configList.add(sb.toString());
				this.getConfig().set("snowhub.snow-location-list", configList);
				// Saving and then reloading makes the timer's next getConfig call see the new
				// entry.
				this.saveConfig();
				this.reloadConfig();
				p.sendMessage("§9SnowHub> §7Successfully Created A Snow Hub At Your Current Location");
				return true;
			}
			if(cmd.getName().equalsIgnoreCase("rlsnowhubs")) {
				if(!p.hasPermission("snowhub.reload")) {
					p.sendMessage("§9SnowHub> §7Insufficent permission to execute command.");
					return true;
				}
				this.reloadConfig();
				p.sendMessage("§9SnowHub> §7Successfully Reloaded Snow Hub Configuration File.");
				return true;
			}
		}
		// Reached by console senders and by other commands; Bukkit then shows the command's usage.
		return false;
	}
	
	
	/*
	 * Loading config.yml
	 */
	public void loadConfig() {
		try {
			File dir = getDataFolder();
			// Defaults are copied only when the data folder is absent.
			if(!dir.exists()) {
				dir.mkdir();
				getConfig().options().copyDefaults(true);
				saveDefaultConfig();
				System.out.println("Create Config File.");
			}else {
				System.out.println("Config Already Exists.");
			}
		} catch(Exception e) {e.printStackTrace();}
	}
	
	/*
	 * Creates a random float between two values
	 */
	public static final float randomFt(float rangeMin, float rangeMax) {
	    Random random = new Random();
	    // nextFloat lies in [0,1), so 0 to 100 with 0.25 gives 25.
	    return rangeMin + (rangeMax - rangeMin) * random.nextFloat();
	}
	
	/*
	 * Creates particles (snow)
	 */
	public void startSnow() {
		List<String> configList = this.getConfig().getStringList("snowhub.snow-location-list");
		// An empty list skips the whole run.
		if(configList == null || configList.size() <=0) {return;}
		for(String loc : configList) {
			String[] parts = loc.split("@");
			
			String world = parts[0];
			double x = Double.parseDouble(parts[1]);
			double y = Double.parseDouble(parts[2]);
			double z = Double.parseDouble(parts[3]);
			
			/* Particle Settings */
			float radius = 100f; //amount of radius for particle to travel (maybe?)
			int partAmnt = 6000; //amount of particle
			
			// Each run sends three bursts of 6000 particles per spot, each with a fresh random
			// value in [0,100) as the second argument.
			for(int i = 0; i<3; i++) {
				float rdm = randomFt(0f, radius);
				ParticleEffect.FIREWORKS_SPARK.display(radius, rdm, radius, 0f, partAmnt, new Location(getServer().getWorld(world), x, y, z), radius);
			}
		}//end of for each loop
	}
	
}//Snow Hub Main Class
