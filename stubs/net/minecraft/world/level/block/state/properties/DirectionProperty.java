// Stand-in for Minecraft 1.19.2 (not the real class).
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
    protected DirectionProperty(String name, List<Direction> values) {
        super(name, values);
    }

    public static DirectionProperty m_61549_(String name, Direction... values) {
        // Minecraft's DirectionProperty extends EnumProperty; this stub extends Property.
        return new DirectionProperty(name, List.of(values));
    }
}
