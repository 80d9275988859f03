// Stand-in for Minecraft 1.19.2: a rectangle widget with message, active/visible flags and vanilla-like click, drag and release handling (not the real class).
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratedElementType;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public abstract class AbstractWidget extends GuiComponent implements Widget, GuiEventListener {
    /** width, height, x, y */
    public int f_93618_, f_93619_, f_93620_, f_93621_;
    /** isHovered */
    protected boolean f_93622_;
    /** active */
    public boolean f_93623_ = true;
    /** visible */
    public boolean f_93624_ = true;
    private Component message;
    private static final SoundEvent BUTTON_CLICK = new SoundEvent(new ResourceLocation("minecraft", "ui.button.click"));

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.f_93620_ = x;
        this.f_93621_ = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    /** getMessage */
    public Component m_6035_() { return message; }

    /** setMessage */
    public void m_93666_(Component message) { this.message = message; }

    @Override
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        if (!f_93624_) return;
        f_93622_ = mouseX >= f_93620_ && mouseY >= f_93621_ && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
        m_6303_(pose, mouseX, mouseY, partialTick);
    }

    /** renderButton: the plain widget shows its message centred. */
    public void m_6303_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        // Only the centred message text is drawn here; vanilla renderButton also blits the button
        // texture and mixes the widget's alpha into the text colour.
        m_93215_(pose, Minecraft.m_91087_().f_91062_, message, f_93620_ + f_93618_ / 2, f_93621_ + (f_93619_ - 8) / 2,
                f_93623_ ? 0xFFFFFF : 0xA0A0A0);
    }

    /** onClick */
    public void m_5716_(double mouseX, double mouseY) {}

    /** onRelease */
    public void m_7691_(double mouseX, double mouseY) {}

    /** onDrag */
    protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {}

    /** isValidClickButton: left button only */
    protected boolean m_7972_(int button) { return button == 0; }

    /** clicked: active, visible and inside */
    protected boolean m_93680_(double mouseX, double mouseY) {
        return f_93623_ && f_93624_ && mouseX >= f_93620_ && mouseY >= f_93621_
                && mouseX < f_93620_ + f_93618_ && mouseY < f_93621_ + f_93619_;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!f_93623_ || !f_93624_ || !m_7972_(button) || !m_93680_(mouseX, mouseY)) return false;
        m_7435_(Minecraft.m_91087_().m_91106_());
        m_5716_(mouseX, mouseY);
        return true;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (!m_7972_(button)) return false;
        m_7691_(mouseX, mouseY);
        return true;
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (!m_7972_(button)) return false;
        m_7212_(mouseX, mouseY, dragX, dragY);
        return true;
    }

    @Override
    public boolean m_5953_(double mouseX, double mouseY) {
        return m_93680_(mouseX, mouseY);
    }

    /** playDownSound: the UI click */
    public void m_7435_(SoundManager soundManager) {
        soundManager.m_120367_(SimpleSoundInstance.m_119752_(BUTTON_CLICK, 1.0F));
    }

    /** updateNarration */
    public abstract void m_142291_(NarrationElementOutput output);

    /** defaultButtonNarrationText */
    protected void m_168802_(NarrationElementOutput output) {
        output.m_169146_(NarratedElementType.TITLE, message);
    }
}
