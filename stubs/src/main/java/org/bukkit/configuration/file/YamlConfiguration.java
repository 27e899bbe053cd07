// Stand-in for the Bukkit API: loads a YAML file into a FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    private YamlConfiguration(Map<String, Object> root) {
        super(root);
    }

    /** The file's settings; none when it is missing or unreadable. */
    @SuppressWarnings("unchecked")
    public static YamlConfiguration loadConfiguration(File file) {
        Object loaded = null;
        try (Reader reader = new FileReader(file)) {
            // Malformed YAML throws out of here; Bukkit logs it and returns an empty
            // configuration.
            loaded = new Yaml().load(reader);
        } catch (IOException e) {
            // a missing file is an empty configuration
        }
        return new YamlConfiguration(loaded instanceof Map ? (Map<String, Object>) loaded : new LinkedHashMap<>());
    }
}
