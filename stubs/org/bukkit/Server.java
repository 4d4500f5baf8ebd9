// Stand-in for a Bukkit server: one world, the plugin that plugin.yml names, and typed lines.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public record World(String getName, List<Player> getPlayers) {
	}

	private final World world = new World("world", new CopyOnWriteArrayList<>());

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		Server server = new Server();
		new File("plugins").mkdir();
		plugin.init(server, new File("plugins", (String) yml.get("name")));
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] w = line.split(" ");
			if (w[0].equals("join")) {
				Location at = new Location(server.world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				players.put(w[1], new Player(w[1], at, List.of(w).subList(5, w.length)));
				server.world.getPlayers().add(players.get(w[1]));
				continue;
			}
			int i = w[0].startsWith("/") ? 0 : 1;
			CommandSender sender = i == 0 ? System.out::println : players.get(w[0]);
			String name = w[i].substring(1);
			// A false result always prints "/" and the name, ignoring any usage text in
			// plugin.yml, which Bukkit would send instead.
			if (((Map<?, ?>) yml.get("commands")).containsKey(name) && !plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(w, i + 1, w.length))) {
				sender.sendMessage("/" + name);
			}
		}
		plugin.onDisable();
	}
}
