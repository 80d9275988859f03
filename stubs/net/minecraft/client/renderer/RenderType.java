// Stand-in for Minecraft 1.19.2: named render layers (not the real class).
package net.minecraft.client.renderer;

/**
 * This stub holds only a name; the real RenderType also carries vertex format, draw mode and
 * render state.
 */
public class RenderType {
    private static final RenderType SOLID = new RenderType("solid");
    private static final RenderType TRANSLUCENT = new RenderType("translucent");
    private static final RenderType LINES = new RenderType("lines");

    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    /** solid */
    public static RenderType m_110451_() { return SOLID; }
    /** translucent */
    public static RenderType m_110466_() { return TRANSLUCENT; }
    /** lines */
    public static RenderType m_110504_() { return LINES; }

    public String name() {
        return name;
    }

    @Override
    public String toString() {
        return "RenderType[" + name + "]";
    }
}
