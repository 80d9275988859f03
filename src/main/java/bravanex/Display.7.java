package bravanex;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Block;

public class Display {

    static class ModelParameter {
        Block model;
        int x, y, size;
        String name;
        public ModelParameter(Block model, int x, int y, int size, String name) {
            this.model = model;
            this.x = x; this.y = y;
            this.size = size;
            this.name = name;
        }

        public Block model() {
            return model;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getSize() {
            return size;
        }

        public String getName() {
            return name;
        }
    }

    static class UI {
        static class Screens {

            static class Showcase extends AbstractContainerScreen<Process.Containers.Showcase> {

                Showcase(Process.Containers.Showcase container, Inventory inventory, Component text) {
                    super(container, inventory, text);
                }

                protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(stack);
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/showcase.png"));
                    int i = (this.f_96543_ - this.getXSize()) / 2;
                    int j = (this.f_96544_ - this.getYSize()) / 2;
                    this.m_93228_(stack, i, j, 0, 0, this.getXSize(), this.getYSize() + 5);
                }

                @Override
                protected void m_7027_(PoseStack stack, int mouseX, int mouseY) {
                    this.f_96547_.m_92883_(stack, "Show Case", getXSize() / 2 - this.f_96547_.m_92895_("Show Case") / 2, 6, 0);
                    this.f_96547_.m_92883_(stack, "Inventory", 8, this.getYSize() - 91 + 2, 0);
                }
            }

            static class Trash extends AbstractContainerScreen<Process.Containers.Trash> {
                Process.Containers.Trash container;
                Trash(Process.Containers.Trash menu, Inventory container, Component text) {
                    super(menu, container, text);
                    this.container = menu;
                }

                protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(stack);
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/trash.png"));
                    int i = (this.f_96543_ - this.getXSize()) / 2;
                    int j = (this.f_96544_ - this.getYSize()) / 2;
                    this.m_93228_(stack, i, j, 0, 0, this.getXSize(), this.getYSize());
                }

                @Override
                protected void m_7027_(PoseStack stack, int mouseX, int mouseY) {
                    String str; int s;
                    if (container.isAuto()) {
                        str = "ON";
                        s = 57;
                    } else {
                        str = "OFF";
                        s = 55;
                    }
                    this.f_96547_.m_92883_(stack, "Trash", getXSize() / 2 - this.f_96547_.m_92895_("Trash") / 2, 6, 0);
                    this.f_96547_.m_92883_(stack, "Inventory", 8, this.getYSize() - 96 + 2, 0x404040);
                    this.f_96547_.m_92883_(stack, str, getXSize() / 2 - this.f_96547_.m_92895_(str) / 2 - s, 20, 0);
                }

                @Override
                public void m_7856_() {
                    super.m_7856_();
                    this.m_169413_();
                    int i = (this.f_96543_ - this.getXSize()) / 2;
                    int j = (this.f_96544_ - this.getYSize()) / 2;
                    m_142416_(new Button(i + 6, j + 32, 50, 20,
                            Component.m_237113_("Auto"), b -> {
                        Network.sendToServer(new Network.Server.sendAutoOrClear(0, container.pos()));
                    }));
                    m_142416_(new Button(i + 120, j + 32, 50, 20,
                            Component.m_237113_("Clear"), b -> {
                        Network.sendToServer(new Network.Server.sendAutoOrClear(1, container.pos()));
                    }));
                }
            }

            static class CreativeHammer extends AbstractContainerScreen<Process.Containers.CreativeDisc> {
                static int page = 0;
                static int scroll = 0;
                boolean isDragging;
                Process.Containers.CreativeDisc container;
                String slot = "";

                ModelParameter[] modelParameters = new ModelParameter[] {
                        new ModelParameter(
                                (Block) Objects.Blocks.box.get(),
                                20, 20, 20, "Box"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.bass.get(),
                                20, 26, 16, "Bass"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.bathtub.get(),
                                14, 22, 14, "Bathtub"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.bed.get(),
                                11, 17, 11, "Bed"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.chair.get(),
                                21, 22, 23, "Chair"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.counter.get(),
                                19, 20, 21, "Counter"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.curtain.get(),
                                8, 38,40, "Curtain"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.door.get(),
                                27, 23,15, "Door"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.drum.get(),
                                17, 23, 13, "Drum"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.electric_guitar.get(),
                                20, 25, 18, "Electric Guitar"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.guitar.get(),
                                20, 25, 18, "Guitar"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.home_ring.get(),
                                -13, 37, 115, "Home Ring"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.lamp_hight.get(),
                                21, 26, 17, "Lamp Hight"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.lamp_table.get(),
                                23, 18, 35, "Lamp Desk"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.lamp_top.get(),
                                23, 24, 35, "Lamp Top"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.lamp_wall_top.get(),
                                24, 21, 32, "Lamp Wall Top"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.lamp_wall.get(),
                                14, 25,32, "Lamp Wall"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.livingtable.get(),
                                16, 16, 15, "Livingtable"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.louver.get(),
                                12, 24, 24, "Louver"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.oven.get(),
                                19, 20, 21, "Oven"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.piano.get(),
                                10, 20, 14, "Piano"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.refrigerator.get(),
                                19, 25, 14, "Refrigerator"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.showcase.get(),
                                17, 24, 9, "Showcase"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.shower.get(),
                                20, 24, 13, "Shower"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.sofa.get(),
                                15, 15, 16, "Sofa"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.table.get(),
                                22, 22, 26, "Table"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.toilet.get(),
                                18, 22, 28, "Toilet"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.trash.get(),
                                24, 15, 40, "Trash"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.vase.get(),
                                24, 17, 40, "Vase"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.windows_1.get(),
                                21, 21,25, "Windows"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.windows_4.get(),
                                22, 20,25, "Windows"
                        )
                };

                public CreativeHammer(Process.Containers.CreativeDisc menu, Inventory container, Component text) {
                    super(menu, container, text);
                    this.container = menu;
                }

                protected void m_7027_(PoseStack stack, int x, int y) {
                }

                protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(stack);
                    int i = this.f_96543_ / 2;
                    int j = this.f_96544_ / 2;
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/creative_hammer.png"));

                    this.m_93228_(stack, i - 128, j - 98, 0, 0, 256, 196);

                    // scrollbar handle from the vanilla creative tabs texture
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_(0, ResourceLocation.parse("textures/gui/container/creative_inventory/tabs.png"));
                    this.m_93228_(stack, i + 100, j - 71 + scroll, 232 + (modelParameters.length / 12 > 0 ? 0 : 12), 0, 12, 15);

                    f_96547_.m_92883_(stack, "Creative Hammer", i - f_96547_.m_92895_("Creative Hammer") / 2, j - 98 + 15, 0);
                }

                @Override
                public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTicks) {
                    super.m_6305_(stack, mouseX, mouseY, partialTicks);
                    int i = this.f_96543_ / 2;
                    int j = this.f_96544_ / 2;
                    int x = 0, y = 0;
                    for (int id = page * 6; id < page * 6 + 24 && id < modelParameters.length; ++id) {
                        if (modelParameters[id].model() != null) {
                            renderObj(stack, f_96541_,
                                    f_96541_.m_91289_().m_110910_(modelParameters[id].model().m_49966_()),
                                    i - 128 + 7 + x * 36 + modelParameters[id].getX(),
                                    j - 98 + 34 + y * 36 + modelParameters[id].getY(),
                                    modelParameters[id].getSize());
                        }

                        if (++x >= 6) {
                            x = 0;
                            ++y;
                        }

                        if (y >= 4) {
                            break;
                        }
                    }

                    boolean haveHover = false;
                    for (GuiEventListener b : m_6702_()) {
                        if (haveHover = b.m_5953_(mouseX, mouseY)) break;
                    }

                    if (haveHover) {
                        this.m_96602_(stack, Component.m_237113_(slot), mouseX, mouseY);
                    } else { slot = ""; }
                }

                @Override
                public void m_7856_() {
                    super.m_7856_();
                    this.m_169413_();

                    int i = this.f_96543_ / 2;
                    int j = this.f_96544_ / 2;

                    int x = 0, y = 0;
                    for (int id = page * 6; id < page * 6 + 24 && id < modelParameters.length; ++id) {
                        m_142416_(new Buttons.funitureSlot(this, id, i - 128 + 7 + x * 36, j - 98 + 34 + y * 36, 36, 36, id == container.getSelected(),
                                modelParameters[id].getName(),
                                b -> {
                                    Network.sendToServer(new Network.Server.sendSelected(((Buttons.funitureSlot) b).buttonId));
                                }));
                        if (++x >= 6) {
                            x = 0; ++y;
                        }
                        if (y >= 4) break;
                    }
                }

                @Override
                public boolean m_6050_(double mouseX, double mouseY, double wheel) {
                    if (wheel == 0) {
                        return super.m_6050_(mouseX, mouseY, wheel);
                    }
                    if (wheel > 0) {
                        if (page > 0) {
                            --page;
                            scroll = (int)(1.42 * ((int) (page * 100.0) / (modelParameters.length / 12)));
                            m_7856_();
                        }
                    } else if (page * 6 + 24 < modelParameters.length){
                        ++page;
                        scroll = (int)(1.42 * ((int) (page * 100.0) / (modelParameters.length / 12)));
                        m_7856_();
                    }
                    return super.m_6050_(mouseX, mouseY, wheel);
                }

                @Override
                public boolean m_6375_(double mouseX, double mouseY, int mouseButton) {
                    int i = this.f_96543_ / 2;
                    int j = this.f_96544_ / 2;
                    isDragging = mouseButton == 0 && mouseX >= (i + 100) && mouseX < ((i + 100) + 12)
                            && mouseY >= (j - 71 + scroll) && mouseY < ((j - 71 + scroll) + 15);
                    return super.m_6375_(mouseX, mouseY, mouseButton);
                }

                @Override
                public boolean m_6348_(double mouseX, double mouseY, int state) {
                    isDragging = false;
                    return super.m_6348_(mouseX, mouseY, state);
                }

                @Override
                public boolean m_7979_(double mouseX, double mouseY, int clickedMouseButton, double dragX, double dragY) {
                    if (isDragging) {
                        scroll = ((int)mouseY) - 71 + 15;
                        scroll = (scroll < 0) ? 0 : (scroll > 142) ? 142 : scroll;
                        page = (int)((int) (0.704225352112676 * scroll) / 100.0 * 2);
                        this.m_7856_();
                    }

                    return super.m_7979_(mouseX, mouseY, clickedMouseButton, dragX, dragY);
                }

                @Override
                public void m_181908_() {
                    super.m_181908_();
                    for (GuiEventListener b : m_6702_()) {
                        if (b instanceof  Buttons.funitureSlot fs) {
                            fs.isSelected = fs.buttonId == container.getSelected();
                        }
                    }
                }
            }

            static class CreatorGuide extends AbstractContainerScreen<Process.Containers.CreatorDisc> {
                Process.Containers.CreatorDisc container;
                Buttons.Arrow left = null, right = null;

                ModelParameter[] modelParameters = new ModelParameter[] {
                        new ModelParameter(
                                (Block) Objects.Blocks.bass.get(),
                                80, 34, 41, "Bass"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.bathtub.get(),
                                62, 7, 48, "Bathtub"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.bed.get(),
                                55, 6, 36, "Bed"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.chair.get(),
                                85, 24, 56, "Chair"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.counter.get(),
                                80, 19, 54, "Counter"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.curtain.get(),
                                52, 58,95, "Curtain"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.door.get(),
                                95, 28,37, "Door"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.drum.get(),
                                75, 26, 33, "Drum"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.electric_guitar.get(),
                                80, 34, 45, "Electric Guitar"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.guitar.get(),
                                80, 34, 45, "Guitar"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.home_ring.get(),
                                0, 55, 275, "Home Ring"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.lamp_hight.get(),
                                80, 32, 40, "Lamp Hight"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.lamp_table.get(),
                                90, 10, 95, "Lamp Desk"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.lamp_top.get(),
                                90, 30, 95, "Lamp Top"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.lamp_wall_top.get(),
                                90, 25, 90, "Lamp Wall Top"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.lamp_wall.get(),
                                70, 35, 90, "Lamp Wall"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.livingtable.get(),
                                70, 0, 53, "Livingtable"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.louver.get(),
                                58, 32, 70, "Louver"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.oven.get(),
                                80, 19, 54, "Oven"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.piano.get(),
                                54, 23, 42, "Piano"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.refrigerator.get(),
                                80, 35, 38, "Refrigerator"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.showcase.get(),
                                75, 34, 25, "Showcase"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.shower.get(),
                                82, 34, 37, "Shower"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.sofa.get(),
                                67, 6, 54, "Sofa"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.table.get(),
                                86, 26, 70, "Table"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.toilet.get(),
                                75, 25, 70, "Toilet"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.trash.get(),
                                93, 0, 115, "Trash"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.vase.get(),
                                93, 12, 115, "Vase"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.windows_1.get(),
                                84, 24,68, "Windows"
                        ),
                        new ModelParameter(
                                (Block) Objects.Blocks.windows_4.get(),
                                86, 24,68, "Windows"
                        )
                };

                public CreatorGuide(Process.Containers.CreatorDisc menu, Inventory container, Component text) {
                    super(menu, container, text);
                    this.container = menu;
                }

                @Override
                protected void m_7027_(PoseStack stack, int x, int y) {
                }

                protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(stack);
                    int i = this.f_96543_ / 2;
                    int j = this.f_96544_ / 2;
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/creator_guide.png"));

                    this.m_93133_(stack, i - 146, j - 90, 0.0f, 0.0f, 292, 180, 292, 180);
                    f_96547_.m_92883_(stack, modelParameters[container.getSelected()].getName(),
                            i - f_96547_.m_92895_(modelParameters[container.getSelected()].getName()) / 2 + 76, j - 46, 0);
                }

                @Override
                public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTicks) {
                    super.m_6305_(stack, mouseX, mouseY, partialTicks);
                    int i = this.f_96543_ / 2;
                    int j = this.f_96544_ / 2;

                    if (modelParameters[container.getSelected()].model() != null) {
                        Display.renderObj(stack, f_96541_,
                                f_96541_.m_91289_().m_110910_(modelParameters[container.getSelected()].model().m_49966_()),
                                i + modelParameters[container.getSelected()].getX(),
                                j + modelParameters[container.getSelected()].getY(),
                                modelParameters[container.getSelected()].getSize());
                    }

                    this.m_7025_(stack, mouseX, mouseY);

                    if (left != null) {
                        left.f_93623_ = container.getSelected() > 0;
                        left.f_93624_ = container.getSelected() > 0;
                    }
                    if (right != null) {
                        right.f_93623_ = container.getSelected() < Process.HardRecipes.recipes.size() - 2;
                        right.f_93624_ = container.getSelected() < Process.HardRecipes.recipes.size() - 2;
                    }
                }

                @Override
                public void m_7856_() {
                    super.m_7856_();
                    this.m_169413_();

                    int i = this.f_96543_ / 2;
                    int j = this.f_96544_ / 2;
                    int radius = 110;

                    m_142416_(left = new Buttons.Arrow(0, i - 12 - radius, j + 60, 13, b -> {
                        if (container.getSelected() > 0) {
                            Network.sendToServer(new Network.Server.sendSelected(container.getSelected() - 1));
                        }
                    }));
                    m_142416_(right = new Buttons.Arrow(1, i - 12 + radius, j + 60, 0, b -> {
                        if (container.getSelected() < Process.HardRecipes.recipes.size() - 2) {
                            Network.sendToServer(new Network.Server.sendSelected(container.getSelected() + 1));
                        }
                    }));

                }
            }
        }
    }
}
