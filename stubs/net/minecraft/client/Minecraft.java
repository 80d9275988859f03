// Stand-in for Minecraft 1.19.2: the client singleton with its player, level, screen and the client services the mod uses (not the real class).
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static Minecraft instance;

    /** player (the host puts its one player here) */
    public Player f_91074_;
    /** level */
    public ClientLevel f_91073_;
    /** font */
    public final Font f_91062_ = new Font();
    /** particleEngine */
    public final ParticleEngine f_91061_ = new ParticleEngine();
    /** screen: the open screen or null */
    public Screen f_91080_;
    /** Host: the GUI-scaled window size screens are laid out in. */
    public int guiWidth = 427, guiHeight = 240;

    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final TextureManager textureManager = new TextureManager();
    private final SoundManager soundManager = new SoundManager();

    /** getInstance */
    public static synchronized Minecraft m_91087_() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    /** setScreen: removes the old screen, then sizes and inits the new one (null closes). */
    public void m_91152_(Screen screen) {
        Screen old = f_91080_;
        f_91080_ = screen;
        if (old != null && old != screen) old.m_7861_();
        if (screen != null) screen.m_6575_(this, guiWidth, guiHeight);
    }

    /** getItemRenderer */
    public ItemRenderer m_91291_() { return itemRenderer; }

    /** getBlockRenderer */
    public BlockRenderDispatcher m_91289_() { return blockRenderer; }

    /** getTextureManager */
    public TextureManager m_91097_() { return textureManager; }

    /** getSoundManager */
    public SoundManager m_91106_() { return soundManager; }
}
