// Stand-in for Minecraft 1.19.2: records the sounds played on the client (not the real class).
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    /** Host: every sound played, in order (the host clears it). */
    public final List<SoundInstance> played = Collections.synchronizedList(new ArrayList<>());

    /** play */
    public void m_120367_(SoundInstance sound) {
        played.add(sound);
    }
}
