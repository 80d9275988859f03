/*
 * Holds key bindings for bass, electric guitar, guitar, piano and drum in static fields, mirrored
 * in a TOML file under the config directory's bravanex folder. load() builds the file config once
 * and then refills every list and flag from it, with -1 for any missing key. The setters change
 * the in-memory value and, once load() has created the config, also write the matching entry.
 * Lists are empty until load() runs, so the list setters need load() to have run first.
 */
package bravanex;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Mth;
import net.minecraftforge.fml.loading.FMLPaths;
import org.lwjgl.glfw.GLFW;

public class Controller {
    private static CommentedFileConfig cfg;

    /**
     * Fret lists are flat and string-major: slot = string*20 + fret, both 0-based, so string 2
     * fret 5 is slot 1*20+4 = 24 with the key "string_2_flate_5".
     */
    public static List<Integer> bass = new ArrayList<Integer>();
    public static List<Integer> electric_guitar = new ArrayList<Integer>();
    public static List<Integer> guitar = new ArrayList<Integer>();

    /**
     * One entry per string, 4 for bass and 6 for each guitar, indexed by 0-based string.
     */
    public static List<Integer> bass_pick = new ArrayList<Integer>();
    public static List<Integer> electric_guitar_pick = new ArrayList<Integer>();
    public static List<Integer> guitar_pick = new ArrayList<Integer>();

    public static int electric_guitar_strum_down=-1;
    public static int electric_guitar_strum_up=-1;
    public static int guitar_strum_down=-1;
    public static int guitar_strum_up=-1;

    public static boolean electric_guitar_effect=false;

    public static boolean bass_flip_string=false;
    public static boolean electric_guitar_flip_string=false;
    public static boolean guitar_flip_string=false;


    /**
     * After load(), slots 0 to 51 hold the 52 white keys and slots 52 to 87 the 36 black keys.
     */
    public static List<Integer> piano = new ArrayList<Integer>();
    public static List<Integer> drum = new ArrayList<Integer>();

    public static void load() {
        File myDir = new File(FMLPaths.CONFIGDIR.get().toFile(),"bravanex");
        if (!myDir.exists()){
            myDir.mkdirs();
        }
        File file = new File(myDir, "musical_instrument_keys.toml");
        // The config is built only on the first load; later calls just reload the same file.
        // Because it autosaves, every cfg.set in the setters goes straight to disk.
        if (cfg == null) {
            cfg = CommentedFileConfig.builder(file).sync().autosave().writingMode(WritingMode.REPLACE).build();
        }
        cfg.load();

        // Clearing first lets load() run again without appending a second copy of every binding.
        bass.clear();
        electric_guitar.clear();
        guitar.clear();

        bass_pick.clear();
        electric_guitar_pick.clear();
        guitar_pick.clear();

        piano.clear();
        drum.clear();

        for (int string = 0; string < 4; string++) {
            for (int flate = 0; flate < 20; flate++) {
                bass.add(cfg.<Integer>getOrElse("bass.string_"+(string+1)+"_flate_"+(flate+1), -1));
            }
        }

        for (int string = 0; string < 6; string++) {
            for (int flate = 0; flate < 20; flate++) {
                electric_guitar.add(cfg.<Integer>getOrElse("electric_guitar.string_"+(string+1)+"_flate_"+(flate+1), -1));
            }
        }

        for (int string = 0; string < 6; string++) {
            for (int flate = 0; flate < 20; flate++) {
                guitar.add(cfg.<Integer>getOrElse("guitar.string_"+(string+1)+"_flate_"+(flate+1), -1));
            }
        }


        for (int s = 0; s < 4; s++) {
            bass_pick.add(cfg.<Integer>getOrElse("bass.pick_string_"+(s+1), -1));
        }

        for (int s = 0; s < 6; s++) {
            electric_guitar_pick.add(cfg.<Integer>getOrElse("electric_guitar.pick_string_"+(s+1), -1));
        }

        for (int s = 0; s < 6; s++) {
            guitar_pick.add(cfg.<Integer>getOrElse("guitar.pick_string_"+(s+1), -1));
        }

        // The fallback for a missing strum key is the current field value passed through
        // Mth.m_14045_ with bounds -1 and 255, so a value already in memory survives an absent
        // entry.
        electric_guitar_strum_down = cfg.getOrElse("electric_guitar.strum_down", Mth.m_14045_(electric_guitar_strum_down,-1,255));
        electric_guitar_strum_up = cfg.getOrElse("electric_guitar.strum_up",  Mth.m_14045_(electric_guitar_strum_up,-1,255));
        guitar_strum_down = cfg.getOrElse("guitar.strum_down", Mth.m_14045_(guitar_strum_down,-1,255));
        guitar_strum_up = cfg.getOrElse("guitar.strum_up",  Mth.m_14045_(guitar_strum_up,-1,255));

        electric_guitar_effect = cfg.getOrElse("electric_guitar.effect", electric_guitar_effect);
        bass_flip_string = cfg.getOrElse("bass_flip_string.flip",  bass_flip_string);
        electric_guitar_flip_string = cfg.getOrElse("electric_guitar_flip_string.flip", electric_guitar_flip_string);
        guitar_flip_string = cfg.getOrElse("guitar_flip_string.flip",  guitar_flip_string);

        // White keys are appended before black keys, which is the layout setPianoKeyById relies on
        // when it splits ids at 52.
        for (int i = 0; i < 52; i++) {
            piano.add(cfg.<Integer>getOrElse("piano_white.white_" + (i + 1), -1));
        }

        for (int i = 0; i < 36; i++) {
            piano.add(cfg.<Integer>getOrElse("piano_black.black_" + (i + 1), -1));
        }

        for (int i = 0; i < 8; i++) {
            drum.add(cfg.<Integer>getOrElse("drum.pad_" + (i + 1), -1));
        }
    }

    /**
     * id picks the list slot while string and flate build the config key. Callers must pass id =
     * string*20 + flate so the two stay in step. An id outside the list throws
     * IndexOutOfBoundsException.
     */
    public static void setBassKeys(int id, int string, int flate, int keyCode) {
        // GLFW_KEY_UNKNOWN is stored as -1, the same value load() uses for an unbound slot.
        if(keyCode==GLFW.GLFW_KEY_UNKNOWN) keyCode = -1;
        bass.set(id,keyCode);
        // Before load() there is no config, so the change stays in memory only.
        if (cfg != null) {
            cfg.set("bass.string_"+(string+1)+"_flate_"+(flate+1), keyCode);
        }
    }

    public static void setElectricGuitarKeys(int id, int string, int flate, int keyCode) {
        if(keyCode==GLFW.GLFW_KEY_UNKNOWN) keyCode = -1;
        electric_guitar.set(id,keyCode);
        if (cfg != null) {
            cfg.set("electric_guitar.string_"+(string+1)+"_flate_"+(flate+1), keyCode);
        }
    }

    public static void setGuitarKeys(int id, int string, int flate, int keyCode) {
        if(keyCode==GLFW.GLFW_KEY_UNKNOWN) keyCode = -1;
        guitar.set(id,keyCode);
        if (cfg != null) {
            cfg.set("guitar.string_"+(string+1)+"_flate_"+(flate+1), keyCode);
        }
    }

    public static void setBassPickKey(int string, int keyCode) {
        // An out-of-range string is ignored silently rather than throwing.
        if (string < 0 || string >= 4) return;
        bass_pick.set(string, keyCode);
        if (cfg != null) {
            cfg.set("bass.pick_string_"+(string+1), keyCode);
        }
    }

    public static void setElectricGuitarPickKey(int string, int keyCode) {
        if (string < 0 || string >= 6) return;
        electric_guitar_pick.set(string, keyCode);
        if (cfg != null) {
            cfg.set("electric_guitar.pick_string_"+(string+1), keyCode);
        }
    }

    public static void setGuitarPickKey(int string, int keyCode) {
        if (string < 0 || string >= 6) return;
        guitar_pick.set(string, keyCode);
        if (cfg != null) {
            cfg.set("guitar.pick_string_"+(string+1), keyCode);
        }
    }

    /**
     * Strum, effect and flip setters take any value and do no range check.
     */
    public static void setElectricGuitarStrumDownKey(int keyCode) {
        electric_guitar_strum_down = keyCode;
        if (cfg != null) {
            cfg.set("electric_guitar.strum_down", keyCode);
        }
    }

    public static void setElectricGuitarStrumUpKey(int keyCode) {
        electric_guitar_strum_up = keyCode;
        if (cfg != null) {
            cfg.set("electric_guitar.strum_up", keyCode);
        }
    }

    public static void setGuitarStrumDownKey(int keyCode) {
        guitar_strum_down = keyCode;
        if (cfg != null) {
            cfg.set("guitar.strum_down", keyCode);
        }
    }

    public static void setGuitarStrumUpKey(int keyCode) {
        guitar_strum_up = keyCode;
        if (cfg != null) {
            cfg.set("guitar.strum_up", keyCode);
        }
    }

    public static void setElectricGuitarEffectOn(boolean on) {
        electric_guitar_effect = on;
        if (cfg != null) {
            cfg.set("electric_guitar.effect", on);
        }
    }

    public static void setBassFlipString(boolean on) {
        bass_flip_string = on;
        if (cfg != null) {
            cfg.set("bass_flip_string.flip", on);
        }
    }

    public static void setElectricGuitarFlipString(boolean on) {
        electric_guitar_flip_string = on;
        if (cfg != null) {
            cfg.set("electric_guitar_flip_string.flip", on);
        }
    }

    public static void setGuitarFlipString(boolean on) {
        guitar_flip_string = on;
        if (cfg != null) {
            cfg.set("guitar_flip_string.flip", on);
        }
    }

    /**
     * id is the slot in the combined piano list, and index is the position within its white or
     * black group for the config name. For example, black key 3 is id 54 and index 2, giving
     * "piano_black.black_3".
     */
    public static void setPianoKey(int id, boolean isWhite, int index, int keyCode) {

        if (id < 0 || id >= 88) return;
        piano.set(id, keyCode == GLFW.GLFW_KEY_UNKNOWN ? -1 : keyCode);
        if (cfg != null) {
            String category = isWhite ? "piano_white" : "piano_black";
            String name = (isWhite ? "white_" : "black_") + (index + 1);
            cfg.set(category + "." + name, keyCode);
        }
    }

    /**
     * Derives the group from the id: id 60 is not below 52, so it becomes black key index 8, saved
     * as "black_9".
     */
    public static void setPianoKeyById(int id, int keyCode) {
        if (id < 0 || id >= 88) return;
        boolean isWhite = id < 52;
        int index = isWhite ? id : id - 52;
        setPianoKey(id, isWhite, index, keyCode);
    }

    public static void setDrumKeyById(int id, int keyCode) {
        // Checking against drum.size() means that before load() fills the list, every id is
        // ignored.
        if (id < 0 || id >= drum.size()) return;
        drum.set(id, keyCode);
        if (cfg != null) {
            cfg.set("drum.pad_" + (id + 1), keyCode);
        }
    }

}
