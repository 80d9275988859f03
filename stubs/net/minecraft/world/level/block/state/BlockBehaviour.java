// Stand-in for Minecraft 1.19.2: only the block properties (not the real class).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
    public final Material f_60442_;

    protected BlockBehaviour(Properties properties) {
        this.f_60442_ = properties.material;
    }

    public static class Properties {
        final Material material;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties m_60939_(Material material) {
            return new Properties(material);
        }

        /**
         * Strength is ignored, while vanilla sets destroy time and explosion resistance.
         */
        public Properties m_60978_(float strength) {
            return this;
        }

        public Properties m_60955_() {
            return this;
        }
    }
}
