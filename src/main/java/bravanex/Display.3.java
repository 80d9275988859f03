package bravanex;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Block;
import org.lwjgl.glfw.GLFW;

public class Display {

    static class UI {
        static class Screens {

            static class ElectricGuitar extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument> {
                Process.Containers.ContainerMusicalInstrument container;
                Map<Integer, List<Integer>> key_control_button = new HashMap<>();
                static Buttons.MusicalInstrumentString buttonSelected = null;
                int string_1 = 0;
                int string_2 = 0;
                int string_3 = 0;
                int string_4 = 0;
                int string_5 = 0;
                int string_6 = 0;

                private final Set<Integer> heldKeys = new HashSet<>();
                @SuppressWarnings("unchecked")
                private final java.util.TreeSet<Integer>[] pressedByString = new java.util.TreeSet[6];
                private final Map<Integer, Integer> pickFlashEndTick = new HashMap<>();
                private static final int PICK_BLINK_TICKS = 2;
                private int uiTick = 0;
                private final Set<Integer> pickHeldKeys = new HashSet<>();

                ElectricGuitar(Process.Containers.ContainerMusicalInstrument container, Inventory inventory, Component text) {
                    super(container, inventory, text);
                    this.container = container;
                }

                protected void m_7027_(PoseStack poseStack, int x, int y) {}

                static Buttons.Strum strum = null;
                // 기타 조작시 Effect Button
                Buttons.EffectSwith effect;
            }

            static class Counter extends AbstractContainerScreen<Process.Containers.Counter> {
                Counter(Process.Containers.Counter con, Inventory inventory, Component title) {
                    super(con, inventory, title);
                    this.f_97727_ = 222; // 6줄이면 222 (4줄 166 + 56)
                }

                @Override
                protected void m_7027_ (PoseStack poseStack, int mouseX, int mouseY) {
                    //라벨 텍스트
                    this.f_96547_.m_92883_(poseStack, "Counter", 8, 6, 0);
                    this.f_96547_.m_92883_(poseStack, "Inventory", 8, this.getYSize() - 96 + 2, 0);
                }

                @Override
                protected void m_7286_ (PoseStack matrix, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(matrix);

                    int i = (this.f_96543_ - this.getXSize()) / 2;
                    int j = (this.f_96544_ - this.getYSize()) / 2;

                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

                    RenderSystem.m_157456_(0, ResourceLocation.parse("textures/gui/container/generic_54.png"));

                    // 1) 상단: 컨테이너 전용 (54칸 = 6줄 + 헤더) -> 0 ~ 125
                    this.m_93228_(matrix, i, j, 0, 0, this.getXSize(), 125);

                    // 2) 아래: 공통 인벤 + 핫바 -> 시작 y=126, 높이 96
                    //    (GUI 높이가 222면 여기가 딱 맞음)
                    this.m_93228_(matrix, i, j + 108 + 17, 0, 126, this.getXSize(), 96);
                }

                @Override
                public void m_6305_(PoseStack matrix, int mouseX, int mouseY, float partialTicks) {
                    super.m_6305_(matrix, mouseX, mouseY, partialTicks);
                    this.m_7025_(matrix, mouseX, mouseY);
                }
            }

            static class Drum extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument> {
                Process.Containers.ContainerMusicalInstrument container;
                Map<Integer, List<Integer>> key_control_button = new HashMap<>();

                Drum(Process.Containers.ContainerMusicalInstrument container, Inventory inventory, Component text) {
                    super(container, inventory, text);
                    this.container = container;
                }

                private final Set<Integer> heldKeys = new HashSet<>();

                @Override
                protected void m_7027_(PoseStack poseStack, int x, int y) {}

                static Buttons.Drum selectedKey = null;

                @Override
                protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(stack);
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/drum.png"));
                    this.m_93133_(stack, (this.f_96543_ / 2) - (277 / 2), (this.f_96544_ / 2) - (136 / 2), 0, 0, 277, 136, 426, 256);
                    String s = selectedKey != null ? "Press Your Keyboard" : "";

                    f_96547_.m_92883_(stack, "Drum",(f_96543_ / 2) - (f_96547_.m_92895_("Drum") / 2), (this.f_96544_ / 2) - 55,0);
                    f_96547_.m_92883_(stack, s,(f_96543_ / 2) - (f_96547_.m_92895_(s) / 2), (this.f_96544_ / 2) + 30,0);
                }

                @Override
                public void m_7856_() {
                    super.m_7856_();
                    this.m_169413_();
                    Buttons.Drum b;
                    int id = 0;

                    this.m_142416_(b = new Buttons.Drum(id++, 19, 9, 0, (this.f_96543_ / 2) - 37, (this.f_96544_ / 2) - 24, 20, 9, button -> setButton(button)));
                    b.m_93666_(0 < Controller.drum.size() ? (Controller.drum.get(0) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.drum.get(0), 0).m_84875_()) : Component.m_237113_(""));
                    this.m_142416_(b = new Buttons.Drum(id++, 0, 12, 1, (this.f_96543_ / 2) + 16, (this.f_96544_ / 2) - 35, 19, 12, button -> setButton(button)));
                    b.m_93666_(1 < Controller.drum.size() ? (Controller.drum.get(1) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.drum.get(1), 0).m_84875_()) : Component.m_237113_(""));
                    this.m_142416_(b = new Buttons.Drum(id++, 39, 5, 2, (this.f_96543_ / 2) - 15, (this.f_96544_ / 2) - 24, 15, 5, button -> setButton(button)));
                    b.m_93666_(2 < Controller.drum.size() ? (Controller.drum.get(2) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.drum.get(2), 0).m_84875_()) : Component.m_237113_(""));
                    this.m_142416_(b = new Buttons.Drum(id++, 39, 5, 3, (this.f_96543_ / 2) + 7, (this.f_96544_ / 2) - 24, 15, 5, button -> setButton(button)));
                    b.m_93666_(3 < Controller.drum.size() ? (Controller.drum.get(3) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.drum.get(3), 0).m_84875_()) : Component.m_237113_(""));
                    this.m_142416_(b = new Buttons.Drum(id++, 54, 7, 4, (this.f_96543_ / 2) - 23, (this.f_96544_ / 2) - 7, 17, 7, button -> setButton(button)));
                    b.m_93666_(4 < Controller.drum.size() ? (Controller.drum.get(4) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.drum.get(4), 0).m_84875_()) : Component.m_237113_(""));
                    this.m_142416_(b = new Buttons.Drum(id++, 71, 7, 5, (this.f_96543_ / 2) + 12, (this.f_96544_ / 2) - 10, 16, 7, button -> setButton(button)));
                    b.m_93666_(5 < Controller.drum.size() ? (Controller.drum.get(5) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.drum.get(5), 0).m_84875_()) : Component.m_237113_(""));
                    this.m_142416_(b = new Buttons.Drum(id++, 87, 19, 6, (this.f_96543_ / 2) - 6, (this.f_96544_ / 2), 19, 19, button -> setButton(button)));
                    b.m_93666_(6 < Controller.drum.size() ? (Controller.drum.get(6) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.drum.get(6), 0).m_84875_()) : Component.m_237113_(""));
                    this.m_142416_(b = new Buttons.Drum(id++, 106, 6, 7, (this.f_96543_ / 2) - 25, (this.f_96544_ / 2) - 1, 5, 6, button -> setButton(button)));
                    b.m_93666_(7 < Controller.drum.size() ? (Controller.drum.get(7) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.drum.get(7), 0).m_84875_()) : Component.m_237113_(""));
                    selectedKey = null;
                    rememberButton();
                }

                void setButton(Button button) {
                    for (GuiEventListener gb : this.m_6702_()) {
                        if (gb instanceof Buttons.Drum) ((Buttons.Drum) gb).select = false;
                    }
                    selectedKey = null;
                    if (button instanceof Buttons.Drum d) {
                        d.select = true;
                        selectedKey = d;
                    }
                }

                void rememberButton() {
                    key_control_button.clear();
                    for (int id = 0; id < Controller.drum.size(); id++) {
                        int key = Controller.drum.get(id);
                        if (key == GLFW.GLFW_KEY_UNKNOWN) continue;
                        key_control_button.computeIfAbsent(key, k -> new ArrayList<>()).add(id);
                    }
                }
                private void enableButton(int id) {
                    if (id < 0 || id >= this.m_6702_().size()) return;
                    net.minecraft.client.gui.components.Button gb = (net.minecraft.client.gui.components.Button) this
                            .m_6702_().get(id);
                    if (gb != null) gb.f_93623_ = true;
                }

                private void disableButton(int id) {
                    if (id < 0 || id >= this.m_6702_().size()) return;
                    net.minecraft.client.gui.components.Button gb = (net.minecraft.client.gui.components.Button) this
                            .m_6702_().get(id);
                    if (gb != null) gb.f_93623_ = false;
                }

                @Override
                public boolean m_7933_ (int keyCode, int scanCode, int modifiers){
                    if (selectedKey != null) {
                        final boolean clear = (keyCode == GLFW.GLFW_KEY_ESCAPE);
                        final int keyToSet = clear ? GLFW.GLFW_KEY_UNKNOWN : keyCode;

                        Controller.setDrumKeyById(selectedKey.id, keyToSet);

                        int stored = Controller.drum.get(selectedKey.id);
                        if (stored <= 0) selectedKey.m_93666_(Component.m_237113_(""));
                        else selectedKey.m_93666_(InputConstants.m_84827_(stored, 0).m_84875_());

                        selectedKey.select = false;
                        selectedKey = null;

                        rememberButton();
                        return true;
                    }

                    List<Integer> ids = key_control_button.get(keyCode);
                    if (ids != null && !ids.isEmpty()) {
                        if (heldKeys.add(keyCode)) {
                            for (int id : ids) {
                                disableButton(id);
                                Network.sendToServer(new Network.Server.sendSound(Sounds.drum[id].get().m_11660_(), container.getPos(), 1, 1));
                            }
                        }
                        return true;
                    }

                    if (keyCode == 256) {
                        this.f_96541_.m_91152_(null);
                        return true;
                    }

                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                @Override
                public boolean m_7920_ (int keyCode, int scanCode, int modifiers){
                    if (heldKeys.remove(keyCode)) {
                        List<Integer> ids = key_control_button.get(keyCode);
                        if (ids != null) {
                            for (int id : ids) enableButton(id);
                        }
                        return true;
                    }
                    return super.m_7920_(keyCode, scanCode, modifiers);
                }
            }

            static class Box extends AbstractContainerScreen<Process.Containers.Box> {
                final Process.Containers.Box tileInventory;

                ModelParameter[] modelParameters = new ModelParameter[]{
                        new ModelParameter(Objects.Blocks.box.get(),161, 95, 40, "Box"),
                        new ModelParameter(Objects.Blocks.bass.get(),159, 107, 28, "Bass"),
                        new ModelParameter(Objects.Blocks.bathtub.get(),148, 92, 24, "Bathtub"),
                        new ModelParameter(Objects.Blocks.bed.get(),144, 88, 19, "Bed"),
                        new ModelParameter(Objects.Blocks.chair.get(),161, 100, 40, "Chair"),
                        new ModelParameter(Objects.Blocks.counter.get(),158, 96, 38, "Counter"),
                        new ModelParameter(Objects.Blocks.curtain.get(),140, 124, 64, "Curtain"),
                        new ModelParameter(Objects.Blocks.door.get(),168, 101, 24, "Door"),
                        new ModelParameter(Objects.Blocks.drum.get(),153, 102, 23, "Drum"),
                        new ModelParameter(Objects.Blocks.electric_guitar.get(),161, 105, 32, "Elec. Gtr."),
                        new ModelParameter(Objects.Blocks.guitar.get(),161, 105, 32, "Guitar"),
                        new ModelParameter(Objects.Blocks.home_ring.get(),109, 119, 174, "Home Ring"),
                        new ModelParameter(Objects.Blocks.lamp_hight.get(),160, 108, 29, "Lmp Hi"),
                        new ModelParameter(Objects.Blocks.lamp_table.get(),165, 93, 67, "Lmp Desk"),
                        new ModelParameter(Objects.Blocks.lamp_top.get(),166, 105, 67, "Lmp Top"),
                        new ModelParameter(Objects.Blocks.lamp_wall_top.get(),166, 97, 59, "Lmp Wal Up"),
                        new ModelParameter(Objects.Blocks.lamp_wall.get(),151, 103, 54, "Lmp Wall"),
                        new ModelParameter(Objects.Blocks.livingtable.get(),152, 86, 27, "Liv. Tbl."),
                        new ModelParameter(Objects.Blocks.louver.get(),145, 103, 43, "Louver"),
                        new ModelParameter(Objects.Blocks.oven.get(),158, 96, 36, "Oven"),
                        new ModelParameter(Objects.Blocks.piano.get(),142, 96, 24, "Piano"),
                        new ModelParameter(Objects.Blocks.refrigerator.get(),157, 106, 25, "Fridge"),
                        new ModelParameter(Objects.Blocks.showcase.get(),154, 103, 16, "Showcase"),
                        new ModelParameter(Objects.Blocks.shower.get(),160, 103, 23, "Shower"),
                        new ModelParameter(Objects.Blocks.sofa.get(),150, 86, 29, "Sofa"),
                        new ModelParameter(Objects.Blocks.table.get(),162, 98, 44, "Table"),
                        new ModelParameter(Objects.Blocks.toilet.get(),155, 99, 47, "Toilet"),
                        new ModelParameter(Objects.Blocks.trash.get(),167, 85, 77, "Trash"),
                        new ModelParameter(Objects.Blocks.vase.get(),167, 91, 77, "Vase"),
                        new ModelParameter(Objects.Blocks.windows_1.get(),161, 96, 41, "Windows"),
                        new ModelParameter(Objects.Blocks.windows_4.get(),163, 95, 41, "Windows")
                };

                Box(Process.Containers.Box con, Inventory inventory, Component title) {
                    super(con, inventory, title);
                    this.f_97727_ = 222;
                    this.tileInventory = con;
                }

                @Override
                protected void m_7027_(PoseStack stack, int x, int y) {

                }

                @Override
                protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(poseStack);

                    int i = (this.f_96543_ - this.getXSize()) / 2;
                    int j = (this.f_96544_ - this.getYSize()) / 2;

                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

                    RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/box.png"));

                    // 1) 상단: 컨테이너 영역 -> 0 ~ 125
                    this.m_93228_(poseStack, i, j, 0, 0, this.getXSize() + 10, 125);

                    // 2) 아래: 공통 인벤 + 핫바 -> 시작 y=126, 높이 96
                    this.m_93228_(poseStack, i, j + 108 + 17, 0, 126, this.getXSize(), 96);
                    this.f_96547_.m_92883_(poseStack, modelParameters[tileInventory.getRecipeID()].getName(), i - f_96547_.m_92895_(modelParameters[tileInventory.getRecipeID()].getName())/2 + 156, j + 54, 0);
                }

                @Override
                public void m_6305_(PoseStack matrix, int mouseX, int mouseY, float partialTicks) {
                    this.m_7333_(matrix);
                    super.m_6305_(matrix, mouseX, mouseY, partialTicks);

                    int i = (this.f_96543_ - this.getXSize()) / 2;
                    int j = (this.f_96544_ - this.getYSize()) / 2;

                    // 선택된 블록의 기본 상태 BakedModel을 가져와 그리기
                    if (modelParameters[tileInventory.getRecipeID()].model() != null) {
                        renderObj(
                                matrix,
                                this.f_96541_,
                                this.f_96541_.m_91289_().m_110910_(modelParameters[tileInventory.getRecipeID()].model().m_49966_()),
                                i + modelParameters[tileInventory.getRecipeID()].getX(),
                                j + modelParameters[tileInventory.getRecipeID()].getY(),
                                modelParameters[tileInventory.getRecipeID()].getSize()
                        );
                    }
                    this.m_7025_(matrix, mouseX, mouseY);
                }
            }
        }
    }

    static class ModelParameter {
        Block model;
        int x;
        int y;
        int size;
        String name;

        public ModelParameter(Block model, int x, int y, int size, String name) {
            this.model = model;
            this.x = x;
            this.y = y;
            this.size = size;
            this.name = name;
        }

        public Block model() {
            return model;
        }

        public int getX() {return x;}

        public int getY() {return y;}

        public int getSize() {return size;}

        public String getName() {return name;}
    }
}
