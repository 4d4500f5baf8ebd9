// Stand-in for the Bukkit API: a plugin, with its config.yml read and written by SnakeYAML.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder, file;
	private Map<String, Object> root;

	public void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
		file = new File(dataFolder, "config.yml");
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public Config getConfig() {
		if (root == null) {
			reloadConfig();
		}
		return new Config();
	}

	public void reloadConfig() {
		try (Reader in = new FileReader(file)) {
			root = Objects.requireNonNullElse(new Yaml().load(in), new LinkedHashMap<>());
		} catch (IOException e) {
			root = new LinkedHashMap<>();
		}
	}

	public void saveConfig() {
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(root, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveDefaultConfig() {
		if (!file.exists()) {
			// Loads and re-dumps the bundled file, losing its comments and layout, whereas Bukkit
			// copies the resource byte for byte.
			root = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
			saveConfig();
		}
	}

	@SuppressWarnings("unchecked")
	public class Config {
		public Config options() {
			return this;
		}

		/**
		 * Ignores its argument, unlike Bukkit, where true makes missing defaults get copied into
		 * the config.
		 */
		public void copyDefaults(boolean copy) {
		}

		// "a.b.c" is key c of section b of section a.
		private Map<String, Object> section(String[] keys) {
			Map<String, Object> map = root;
			for (int i = 0; i < keys.length - 1; i++) {
				map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
			}
			return map;
		}

		public List<String> getStringList(String path) {
			String[] keys = path.split("\\.");
			return section(keys).get(keys[keys.length - 1]) instanceof List list ? new ArrayList<>(list) : new ArrayList<>();
		}

		public void set(String path, Object value) {
			String[] keys = path.split("\\.");
			section(keys).put(keys[keys.length - 1], value);
		}
	}
}
