/*
 * Drives the instrument blocks the way a player would. Each test places an instrument, uses one of
 * its blocks to open its screen, binds keyboard keys to on-screen buttons by index, then presses
 * and releases keys and checks the sounds the server level logged. `open` places, positions and
 * uses in that order, then casts the screen, while `soundsAfter` polls the log for sounds that
 * land after a key event returns. Key bindings live in static Controller tables and a config file
 * shared by all tests, so each test takes its own spot along z 100.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.lwjgl.glfw.GLFW.*;

import java.nio.file.Files;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class InstrumentTest extends Play {
    /**
     * `used` may differ from `pos`, as with the bass and piano opened from the block above. The
     * cast throws at once if some other screen is open, failing the test there.
     */
    static <T> T open(Object block, BlockPos pos, BlockPos used, Class<T> screen) {
        Play.place((net.minecraftforge.registries.RegistryObject<?>) block, pos, Direction.SOUTH);
        // Stands the player at the used block's x centre, 2.5 blocks toward +z from it.
        Play.player.m_6034_(used.m_123341_() + 0.5, pos.m_123342_(), used.m_123343_() + 2.5);
        Play.use(used);
        return screen.cast(Play.screen());
    }

    static List<String> soundsAfter(int before, int count) throws InterruptedException {
        // Waits at most 200 × 5 ms, about one second, for `count` sounds past index `before`. If
        // fewer arrive it still returns them, so the caller's assertion shows the shortfall.
        for (int i = 0; i < 200 && Play.level.sounds.size() < before + count; i++) Thread.sleep(5);
        // Keeps only each location's path without the namespace, e.g. "metal_string_1_flate_0".
        return Play.level.sounds.subList(before, Play.level.sounds.size()).stream().map(s -> s.sound().m_11660_().m_135815_()).toList();
    }

    @Test
    void bassPlaysTheHighestHeldFretOfAStringThroughTheServer() throws Exception {
        BlockPos pos = new BlockPos(0, 64, 100);
        Display.UI.Screens.Bass bass = open(Objects.Blocks.bass, pos, pos.m_7494_(), Display.UI.Screens.Bass.class);
        assertEquals(pos, bass.container.getPos());
        // Buttons 24 and 21 are two frets of one string and 81 plays that string, as the sounds
        // below show; the label check shows a bound button displays its key in lower case.
        Play.bind(24, GLFW_KEY_A);
        Play.bind(21, GLFW_KEY_S);
        Play.bind(81, GLFW_KEY_J);
        assertEquals("a", Play.widget(24).m_6035_().getString());
        // Moving off first shows that the bass sound is logged at the player's position (3, 64,
        // 7), not at the bass on z 100.
        Play.player.m_6034_(3, 64, 7);
        Play.press(GLFW_KEY_S);
        // With S (fret 2) and A (fret 5) both held, J plays fret 5. Releasing A drops it to fret
        // 2, and releasing S as well leaves the open string, fret 0.
        Play.press(GLFW_KEY_A);
        Play.press(GLFW_KEY_J);
        Level.PlayedSound played = Play.level.sounds.get(Play.level.sounds.size() - 1);
        assertEquals("bravanex:bass_string_2_flate_5", played.sound().m_11660_().toString());
        assertEquals(new BlockPos(3, 64, 7), played.pos());
        Play.release(GLFW_KEY_J);
        Play.release(GLFW_KEY_A);
        Play.press(GLFW_KEY_J);
        assertEquals("bravanex:bass_string_2_flate_2", Play.lastSound());
        Play.release(GLFW_KEY_J);
        Play.release(GLFW_KEY_S);
        Play.press(GLFW_KEY_J);
        assertEquals("bravanex:bass_string_2_flate_0", Play.lastSound());
        Play.release(GLFW_KEY_J);
    }

    @Test
    void keysAreSavedAndReadBackAndEscapeClearsOne() throws Exception {
        BlockPos pos = new BlockPos(4, 64, 100);
        // Binding button 0 writes it under string_1_flate_1 in the TOML file.
        open(Objects.Blocks.bass, pos, pos, Display.UI.Screens.Bass.class);
        Play.bind(0, GLFW_KEY_Z);
        Play.bind(80, GLFW_KEY_X);
        String file = Files.readString(Play.CONFIG.resolve("bravanex/musical_instrument_keys.toml"));
        assertTrue(file.contains("string_1_flate_1 = " + GLFW_KEY_Z), file);
        // Zeroing the in-memory entry before reloading proves the value comes back from the file.
        Controller.bass.set(0, 0);
        Controller.load();
        assertEquals(GLFW_KEY_Z, Controller.bass.get(0));
        // Escape clears a binding instead of closing the screen: entry 0 of bass_pick becomes -1,
        // the label empties, X then plays nothing, and the screen stays open.
        Play.bind(80, GLFW_KEY_ESCAPE);
        assertEquals(-1, Controller.bass_pick.get(0));
        assertEquals("", Play.widget(80).m_6035_().getString());
        int before = Play.level.sounds.size();
        Play.press(GLFW_KEY_X);
        assertEquals(before, Play.level.sounds.size());
        assertTrue(Play.screen() != null);
    }

    @Test
    void invertingTheStringOrderRebuildsTheScreen() {
        BlockPos pos = new BlockPos(8, 64, 100);
        open(Objects.Blocks.bass, pos, pos, Display.UI.Screens.Bass.class);
        // Button 84 flips the string order, which moves the first button 45 pixels lower; a second
        // click restores it. widget(0) is looked up again after each click because the screen
        // rebuilds its widgets.
        int firstRow = Play.widget(0).f_93621_;
        Play.click(Play.widget(84));
        assertTrue(Controller.bass_flip_string);
        assertEquals(firstRow + 45, Play.widget(0).f_93621_);
        Play.click(Play.widget(84));
        assertEquals(firstRow, Play.widget(0).f_93621_);
    }

    @Test
    void electricGuitarEffectSwitchAndStrums() throws Exception {
        BlockPos pos = new BlockPos(12, 64, 100);
        open(Objects.Blocks.electric_guitar, pos, pos.m_7494_(), Display.UI.Screens.ElectricGuitar.class);
        Play.bind(120, GLFW_KEY_K);
        Play.bind(126, GLFW_KEY_D);
        Play.bind(127, GLFW_KEY_U);
        // Controller state is static, so the effect is forced off first, and K then gives the rock
        // sound.
        Controller.setElectricGuitarEffectOn(false);
        Play.press(GLFW_KEY_K);
        Play.release(GLFW_KEY_K);
        assertEquals("bravanex:rock_string_1_flate_0", Play.lastSound());
        // Widget 128 is a switch: pressing near its left edge, dragging 18 pixels right and
        // releasing turns the effect on, after which the same key gives the metal sound.
        Play.screen().m_6375_(Play.widget(128).f_93620_ + 1, Play.widget(128).f_93621_ + 1, 0);
        Play.screen().m_7979_(Play.widget(128).f_93620_ + 19, Play.widget(128).f_93621_ + 1, 0, 18, 0);
        Play.screen().m_6348_(Play.widget(128).f_93620_ + 19, Play.widget(128).f_93621_ + 1, 0);
        assertTrue(Controller.electric_guitar_effect);
        Play.press(GLFW_KEY_K);
        Play.release(GLFW_KEY_K);
        assertEquals("bravanex:metal_string_1_flate_0", Play.lastSound());
        int before = Play.level.sounds.size();
        // D strums down from string 6 to 1 and U strums up from 1 to 6. The strum sounds can land
        // after release returns, hence soundsAfter; its second call returns at once because six
        // are already logged.
        Play.press(GLFW_KEY_D);
        Play.release(GLFW_KEY_D);
        assertEquals(List.of("metal_string_6_flate_0", "metal_string_5_flate_0", "metal_string_4_flate_0",
                "metal_string_3_flate_0", "metal_string_2_flate_0", "metal_string_1_flate_0"), soundsAfter(before, 6));
        before = Play.level.sounds.size();
        Play.press(GLFW_KEY_U);
        Play.release(GLFW_KEY_U);
        assertEquals("metal_string_1_flate_0", soundsAfter(before, 6).get(0));
        assertEquals("metal_string_6_flate_0", soundsAfter(before, 6).get(5));
    }

    @Test
    void guitarPlaysAcoustic() {
        BlockPos pos = new BlockPos(16, 64, 100);
        open(Objects.Blocks.guitar, pos, pos, Display.UI.Screens.Guitar.class);
        // Button 41 is fret 2 of string 3 and 122 plays that string, so holding G and pressing H
        // gives acoustic string 3, fret 2.
        Play.bind(41, GLFW_KEY_G);
        Play.bind(122, GLFW_KEY_H);
        Play.press(GLFW_KEY_G);
        Play.press(GLFW_KEY_H);
        assertEquals("bravanex:acoustic_string_3_flate_2", Play.lastSound());
    }

    @Test
    void pianoAndDrumPlayAtTheInstrument() {
        BlockPos pos = new BlockPos(20, 64, 100);
        open(Objects.Blocks.piano, pos, pos.m_7494_(), Display.UI.Screens.Piano.class);
        // The piano screen has 88 widgets. Button 3 plays white_3 and 53 plays black_1, logged at
        // the piano's own position, unlike the bass.
        assertEquals(88, Play.screen().m_6702_().size());
        Play.bind(3, GLFW_KEY_Q);
        Play.bind(53, GLFW_KEY_W);
        Play.press(GLFW_KEY_Q);
        assertEquals("bravanex:white_3", Play.lastSound());
        Play.press(GLFW_KEY_W);
        Level.PlayedSound played = Play.level.sounds.get(Play.level.sounds.size() - 1);
        assertEquals("bravanex:black_1", played.sound().m_11660_().toString());
        assertEquals(pos, played.pos());

        BlockPos drum = new BlockPos(24, 64, 100);
        // The drum opens from the block one up and one east of it, and its sound is logged at the
        // drum.
        open(Objects.Blocks.drum, drum, drum.m_7918_(1, 1, 0), Display.UI.Screens.Drum.class);
        Play.bind(2, GLFW_KEY_E);
        Play.press(GLFW_KEY_E);
        assertEquals("bravanex:drum_2", Play.lastSound());
        assertEquals(drum, Play.level.sounds.get(Play.level.sounds.size() - 1).pos());
        // walked away, the screen still open: the server plays nothing at the far drum
        Play.release(GLFW_KEY_E);
        Play.player.m_6034_(24.5, 64, 130.5);
        int before = Play.level.sounds.size();
        Play.press(GLFW_KEY_E);
        assertEquals(before, Play.level.sounds.size());
    }
}
