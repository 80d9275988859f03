// Stand-in for Minecraft 1.19.2: a random source over java.util.Random (not the real class).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {

    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public int m_188503_(int bound) { return random.nextInt(bound); }
            public float m_188501_() { return random.nextFloat(); }
            public double m_188500_() { return random.nextDouble(); }
        };
    }

    int m_188503_(int bound);

    float m_188501_();

    double m_188500_();
}
