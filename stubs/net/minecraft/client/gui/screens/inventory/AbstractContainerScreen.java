// Stand-in for Minecraft 1.19.2 / Forge 43: a screen over a menu with image size, background, labels and container tick (not the real class).
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    /** menu */
    protected final T f_97732_;
    /** imageWidth, imageHeight */
    protected int f_97726_ = 176, f_97727_ = 166;
    /** leftPos, topPos */
    protected int f_97735_, f_97736_;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.f_97732_ = menu;
    }

    /** getMenu */
    public T m_6262_() { return f_97732_; }

    public int getXSize() { return f_97726_; }
    public int getYSize() { return f_97727_; }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    /** render: background, widgets, then the labels relative to the image corner. */
    @Override
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        m_7286_(pose, partialTick, mouseX, mouseY);
        super.m_6305_(pose, mouseX, mouseY, partialTick);
        pose.m_85836_();
        pose.m_85837_(f_97735_, f_97736_, 0);
        m_7027_(pose, mouseX, mouseY);
        pose.m_85849_();
    }

    /** renderBg */
    protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY);

    /** renderLabels: the title by default */
    protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {
        f_96547_.m_92889_(pose, f_96539_, 8, 6, 0x404040);
    }

    /** renderTooltip for the hovered slot: nothing to show here */
    protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {}

    @Override
    public void m_96624_() {
        super.m_96624_();
        m_181908_();
    }

    /** containerTick */
    protected void m_181908_() {}
}
