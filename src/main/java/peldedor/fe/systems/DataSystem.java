/*
 * Keeps per-player values in one YAML file, keyed by "player.name". Every method reloads the whole
 * file from disk, so no state is held between calls and reads see the last save. Each writer sets
 * one key and saves the whole file back straight away. Save failures are only printed, so callers
 * get no signal that a write was lost.
 */
package peldedor.fe.systems;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class DataSystem {
    private String filename = "data.yml";
    /**
     * Relative path, resolved against the process's working directory.
     */
    private String filepath = "plugins/finaleco";

    /**
     * Returns 0, not null, when the key is missing or not a number, because getInt falls back to
     * its default.
     */
    public Integer getDataInt(String playername, String dataname) {
        File file = new File(filepath, filename);
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // The dot makes a nested path: player "Steve" with "money" reads money under section
        // Steve, and a dot inside playername nests deeper.
        return cfg.getInt(playername + "." + dataname);
    }

    public String getDataString(String playername, String dataname) {
        File file = new File(filepath, filename);
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Null when the key is absent.
        return cfg.getString(playername + "." + dataname);
    }

    public List getDataList(String playername, String dataname) {
        File file = new File(filepath, filename);
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        return cfg.getList(playername + "." + dataname);
    }

    public void saveDataString(String playername, String dataname, String obj) {
        File file = new File(filepath, filename);
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // Passing null as obj deletes the key.
        cfg.set(playername + "." + dataname, obj);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }//ここまで、string保存
    }

    public void saveDataArray(String playername, String dataname, ArrayList obj) {
        File file = new File(filepath, filename);
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set(playername + "." + dataname, obj);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }//ここまで、Array保存
    }

    /**
     * Shares its key space with the string and list writers, so an int here replaces any earlier
     * value stored under the same name.
     */
    public void saveDataInt(String playername, String dataname, int obj) {
        File file = new File(filepath, filename);
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set(playername + "." + dataname, obj);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }//ここまで、int保存
    }

    /**
     * Writes exactly as saveDataString does; a missing key is created rather than rejected.
     */
    public void changeDataString(String playername, String dataname, String newobj) {
        File file = new File(filepath, filename);
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set(playername + "." + dataname, newobj);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void changeDataInt(String playername, String dataname, int newobj) {
        File file = new File(filepath, filename);
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.set(playername + "." + dataname, newobj);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
