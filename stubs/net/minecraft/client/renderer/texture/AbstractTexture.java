// Stand-in for Minecraft 1.19.2 / Forge 43: a texture's blur/mipmap flags with Forge's set and restore (not the real class).
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
    /** blur, mipmap */
    public boolean f_117950_, f_117951_;
    private boolean lastBlur, lastMipmap;

    public void setBlurMipmap(boolean blur, boolean mipmap) {
        lastBlur = f_117950_;
        lastMipmap = f_117951_;
        f_117950_ = blur;
        f_117951_ = mipmap;
    }

    public void restoreLastBlurMipmap() {
        f_117950_ = lastBlur;
        f_117951_ = lastMipmap;
    }
}
