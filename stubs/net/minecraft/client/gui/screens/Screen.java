// Stand-in for Minecraft 1.19.2: a screen with its widget list and vanilla-like mouse and key dispatch (not the real class).
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Widget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent implements Widget, GuiEventListener {
    /** title */
    protected final Component f_96539_;
    /** minecraft */
    public Minecraft f_96541_;
    /** width, height */
    public int f_96543_, f_96544_;
    /** font */
    public Font f_96547_;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Widget> renderables = new ArrayList<>();
    private GuiEventListener focused;
    private boolean dragging;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** init(minecraft, width, height): sizes the screen and rebuilds its widgets. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
        m_169413_();
        m_7856_();
    }

    /** init */
    protected void m_7856_() {}

    /** addRenderableWidget */
    protected <T extends GuiEventListener & Widget> T m_142416_(T widget) {
        renderables.add(widget);
        children.add(widget);
        return widget;
    }

    /** clearWidgets */
    protected void m_169413_() {
        renderables.clear();
        children.clear();
        focused = null;
        dragging = false;
    }

    /** children */
    public List<? extends GuiEventListener> m_6702_() { return children; }

    @Override
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        for (Widget w : new ArrayList<>(renderables)) w.m_6305_(pose, mouseX, mouseY, partialTick);
    }

    /** renderBackground */
    public void m_7333_(PoseStack pose) {}

    /** renderTooltip(Component): the text goes through the font. */
    public void m_96602_(PoseStack pose, Component text, int mouseX, int mouseY) {
        f_96547_.m_92889_(pose, text, mouseX + 12, mouseY - 12, 0xFFFFFF);
    }

    /** tick */
    public void m_96624_() {}

    /** removed */
    public void m_7861_() {}

    /** onClose */
    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    /** shouldCloseOnEsc */
    public boolean m_6913_() { return true; }

    public void m_7522_(GuiEventListener listener) { focused = listener; }
    public void m_7897_(boolean dragging) { this.dragging = dragging; }

    private GuiEventListener childAt(double mouseX, double mouseY) {
        for (GuiEventListener l : children) if (l.m_5953_(mouseX, mouseY)) return l;
        return null;
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener l : new ArrayList<>(children)) {
            if (l.m_6375_(mouseX, mouseY, button)) {
                m_7522_(l);
                if (button == 0) m_7897_(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        // While a drag is under way, this stub sends the release to the focused child even when
        // the mouse is outside it; vanilla 1.19.2 sends the release only to the child under the
        // mouse.
        GuiEventListener target = dragging && focused != null ? focused : childAt(mouseX, mouseY);
        m_7897_(false);
        return target != null && target.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        return focused != null && dragging && button == 0 && focused.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        GuiEventListener target = childAt(mouseX, mouseY);
        return target != null && target.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && m_6913_()) {
            m_7379_();
            return true;
        }
        // Tab gets no special handling in this stub, so focus never moves by keyboard; vanilla
        // Screen cycles focus between children on Tab.
        return focused != null && focused.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
        return focused != null && focused.m_7920_(keyCode, scanCode, modifiers);
    }
}
