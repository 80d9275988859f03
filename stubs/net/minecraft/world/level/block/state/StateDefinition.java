// Stand-in for Minecraft 1.19.2: the properties of a block and its first state (not the real class).
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final S any;

    private StateDefinition(S any) {
        this.any = any;
    }

    public S m_61090_() {
        return any;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... properties) {
            // Only one state is built, from each property's first value, while vanilla builds a
            // state for every combination.
            for (Property<?> p : properties) values.put(p, p.m_6908_().get(0));
            return this;
        }

        @SuppressWarnings("unchecked")
        public StateDefinition<O, S> create() {
            return new StateDefinition<>((S) new BlockState((Block) owner, values));
        }
    }
}
