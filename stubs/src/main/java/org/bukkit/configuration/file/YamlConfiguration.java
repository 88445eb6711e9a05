// Stand-in of Bukkit's YAML configuration, with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	/**
	 * Keys are stored flat, unlike Bukkit, which splits each path at its dots into nested
	 * sections.
	 */
	Map<String, Object> values = new LinkedHashMap<>();
	final Map<String, Object> defaults = new LinkedHashMap<>();
	boolean copyDefaults;

	public void load(File file) throws IOException {
		try (Reader in = new FileReader(file)) {
			Map<String, Object> read = new Yaml().load(in);
			if (read != null) values = read;
		}
	}

	public void save(File file) throws IOException {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(values, out);
		}
	}

	public void addDefault(String path, Object value) { defaults.put(path, value); }

	public double getDouble(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public YamlConfiguration options() { return this; }
	public YamlConfiguration copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; return this; }
}
