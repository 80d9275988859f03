// Stand-in for Minecraft 1.19.2: only whether a block can be replaced (not the real class).
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76296_ = new Material(true);
    public static final Material f_76320_ = new Material(false);
    public static final Material f_76278_ = new Material(false);
    private final boolean replaceable;

    public Material(boolean replaceable) {
        this.replaceable = replaceable;
    }

    public boolean m_76336_() {
        return replaceable;
    }
}
