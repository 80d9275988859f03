/*
 * Registers every sound the mod uses as a deferred Forge sound event in the "bravanex" namespace
 * and keeps a wrapper for each in static fields and arrays indexed by instrument, string, fret or
 * key. load() fills all of them; until it runs, the fields and array slots are null.
 */
package bravanex;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Sounds {
    public static final DeferredRegister<SoundEvent> SOUNDS =  DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bravanex");
    public static ModernSound hammer;

    public static ModernSound home_ring;

    public static ModernSound[] shower_effect = new ModernSound[20];

    /**
     * Indexed [style][string][fret]: load() puts metal at 0, rock at 1 and acoustic at 2, with
     * frets 0 to 20.
     */
    public static ModernSound[][][] guitar = new ModernSound[3][6][21];
    public static ModernSound[][] bass = new ModernSound[4][21];
    public static ModernSound[] piano = new ModernSound[88];
    public static ModernSound[] drum = new ModernSound[8];


    public static void load() {
        hammer = new ModernSound(addSound("hammer"));

        home_ring = new ModernSound(addSound("home_ring"));

        for (int i = 0; i < 20; ++i){
            shower_effect[i] = new ModernSound(addSound("shower_effect_" + i));
        }

        // These arrays replace the inner arrays allocated for guitar, which load() never fills.
        ModernSound[][] metal = new ModernSound[6][21];
        ModernSound[][] rock = new ModernSound[6][21];
        ModernSound[][] acoustic = new ModernSound[6][21];

        for (int s = 0; s < 6; ++s){
            for (int f = 0; f <= 20; ++f){
                // Names use s+1, so strings are numbered 1 to 6; s=0, f=5 yields
                // "metal_string_1_flate_5".
                metal[s][f] = new ModernSound(addSound("metal_string_" + (s+1) + "_flate_" + f));
            }
        }

        for (int s = 0; s < 6; ++s){
            for (int f = 0; f <= 20; ++f){
                rock[s][f] = new ModernSound(addSound("rock_string_" + (s+1) + "_flate_" + f));
            }
        }

        for (int s = 0; s < 6; ++s){
            for (int f = 0; f <= 20; ++f){
                acoustic[s][f] = new ModernSound(addSound("acoustic_string_" + (s+1) + "_flate_" + f));
            }
        }

        guitar[0] = metal;
        guitar[1] = rock;
        guitar[2] = acoustic;

        for (int s = 0; s < 4; ++s){
            for (int f = 0; f <= 20; ++f){
                bass[s][f] = new ModernSound(addSound("bass_string_" + (s+1) + "_flate_" + f));
            }
        }

        // pid runs across both loops: white keys fill 0–51 and black keys 52–87, which is 88
        // slots, exactly the piano length.
        int pid = 0;

        for (int i = 0; i < 52; ++i){
            piano[pid++] = new ModernSound(addSound("white_" + i));
        }
        for (int i = 0; i < 36; ++i){
            piano[pid++] = new ModernSound(addSound("black_" + i));
        }
        
        for (int i = 0; i < 8; ++i){
            drum[i] = new ModernSound(addSound("drum_" + i));
        }
    }

    static RegistryObject<SoundEvent> addSound(String name) {
        // The supplier runs only when the deferred register fires, so the SoundEvent is created
        // then, not here.
        return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("bravanex", name)));
    }




    public static class ModernSound {
        private final RegistryObject<SoundEvent> reg;

        public ModernSound(RegistryObject<SoundEvent> reg) {
            this.reg = reg;
        }

        /**
         * Resolves through the RegistryObject, so call it only after registration has happened.
         */
        public SoundEvent get() {
            return this.reg.get();
        }
    }
}
