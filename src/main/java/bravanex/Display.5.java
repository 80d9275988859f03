package bravanex;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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

public class Display {
    static class UI {
        static class Screens {
            static class Guitar extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument> {

                Process.Containers.ContainerMusicalInstrument container;

                int string_1 = 0;
                int string_2 = 0;
                int string_3 = 0;
                int string_4 = 0;
                int string_5 = 0;
                int string_6 = 0;

                private final Set<Integer> heldKeys = new HashSet<>();
                private final TreeSet<Integer>[] pressedByString = new TreeSet[6]; // 每一根: 按下按钮id集合

                private final Set<Integer> pickHeldKeys = new HashSet<>();

                Guitar(Process.Containers.ContainerMusicalInstrument container,
                       Inventory inventory,
                       Component text) {
                    super(container, inventory, text);
                    this.container = container;
                }

                @Override
                protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
                }

                @Override
                protected void m_7286_(PoseStack poseStack, float partialTicks, int i, int j) {
                    this.m_7333_(poseStack);
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1, 1, 1, 1);
                    RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/guitar.png"));
                    this.m_93133_(poseStack, this.f_96543_ / 2 - 213, this.f_96544_ / 2 - 98, 0, 0, 426, 180, 426, 256);

                    //choice
                    {
                        for (int i1 = 0; i1 < 416; i1 += 16) {
                            for (int j1 = 0; j1 < 75; j1 += 15) {
                                this.m_93133_(poseStack, this.f_96543_ / 2 - 208 + i1, this.f_96544_ / 2 - 78 + j1, 0, 181, 16, 16, 426, 256);
                            }
                        }
                        for (int i1 = 0; i1 < 416; i1 += 20) {
                            this.m_93133_(poseStack, this.f_96543_ / 2 - 208 + i1, this.f_96544_ / 2 - 78, 16, 181, 1, 38, 426, 256);
                            this.m_93133_(poseStack, this.f_96543_ / 2 - 208 + i1, this.f_96544_ / 2 - 78 + 37, 16, 181, 1, 38, 426, 256);
                        }
                    }
                    //handle
                    {
                        this.m_93133_(poseStack, this.f_96543_ / 2 + 55, this.f_96544_ / 2 + 1, 17, 184, 102, 72, 426, 256);
                        if (Controller.guitar_flip_string) {
                            for (int i1 = 5, i2 = 0; i1 >= 0; i1--, i2++) {
                                this.m_93133_(poseStack, this.f_96543_ / 2 - 215 + 408, this.f_96544_ / 2 - 72 + 12 * i1, 18 + 21 * i2, 181, 15, 1, 426, 256);
                            }
                            for (int i1 = 0; i1 < 6; i1++) {
                                for (int j1 = 5, j2 = 0; j1 >= 0; j1--, j2++) {
                                    this.m_93133_(poseStack, this.f_96543_ / 2 + 55 + 17 * i1, this.f_96544_ / 2 + 6 + 12 * j1, 18 + 21 * j2, 181, 20, 1, 426, 256);
                                }
                            }
                        } else {
                            for (int i1 = 0; i1 < 6; i1++) {
                                this.m_93133_(poseStack, this.f_96543_ / 2 - 215 + 408, this.f_96544_ / 2 - 72 + 12 * i1, 18 + 21 * i1, 181, 15, 1, 426, 256);
                            }
                            for (int i1 = 0; i1 < 6; i1++) {
                                for (int j1 = 0; j1 < 6; j1++) {
                                    this.m_93133_(poseStack, this.f_96543_ / 2 + 55 + 17 * i1, this.f_96544_ / 2 + 6 + 12 * j1, 18 + 21 * j1, 181, 20, 1, 426, 256);
                                }
                            }
                        }
                    }

                    //String
                    this.f_96547_.m_92883_(poseStack, "Guitar", this.f_96543_ / 2 - this.f_96547_.m_92895_("Guitar") / 2, this.f_96544_ / 2 - 90, 0);
                    {
                        String a = (buttonSelected == null && strum == null) ? "" : "Press Your Keyboard";
                        this.f_96547_.m_92883_(poseStack, a, this.f_96543_ / 2 - this.f_96547_.m_92895_(a) / 2 - 110, this.f_96544_ / 2 + 30, 0);
                    }
                }

                static Buttons.MusicalInstrumentString buttonSelected = null;

                @Override
                public void m_7856_() {
                    super.m_7856_();
                    this.m_169413_();
                    // 新进入界面通常建议清空“按着”的集合
                    pickHeldKeys.clear();
                    int id = 0;

                    if (Controller.guitar_flip_string) {
                        for (int i = 5, j = 0; i >= 0; i--, j++) {
                            for (int k = 0; k < 20; k++) {
                                this.m_142416_(new Buttons.MusicalInstrumentString(id, k, j, this.f_96543_ / 2 - 207 + 20 * k, this.f_96544_ / 2 - 78 + 12 * i, 20, 12, s -> {
                                    for (var b : this.m_6702_()) if (b instanceof Buttons.MusicalInstrumentString _b) _b.select = false;
                                    else if (b instanceof Buttons.Strum _b) _b.select = false;
                                    Guitar.buttonSelected = null;
                                    strum = null;
                                    ((Buttons.MusicalInstrumentString) s).select = true;
                                    Guitar.buttonSelected = (Buttons.MusicalInstrumentString) s;
                                })).m_93666_(Controller.guitar.get(id) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.guitar.get(id), 0).m_84875_());
                                id++;
                            }
                        }
                        for (int i = 5, j = 0; i >= 0; i--, j++) {
                            this.m_142416_(new Buttons.MusicalInstrumentString(id, 20, j, this.f_96543_ / 2 + 99, this.f_96544_ / 2 + 12 * i, 20, 12, s -> {
                                for (var b : this.m_6702_()) if (b instanceof Buttons.MusicalInstrumentString _b) _b.select = false;
                                else if (b instanceof Buttons.Strum _b) _b.select = false;
                                Guitar.buttonSelected = null;
                                strum = null;
                                ((Buttons.MusicalInstrumentString) s).select = true;
                                Guitar.buttonSelected = (Buttons.MusicalInstrumentString) s;
                            })).m_93666_(Controller.guitar_pick.get(j) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.guitar_pick.get(j), 0).m_84875_());
                            id++;
                        }
                    } else {
                        for (int i = 0; i < 6; i++) {
                            for (int j = 0; j < 20; j++) {
                                this.m_142416_(new Buttons.MusicalInstrumentString(id, j, i, this.f_96543_ / 2 - 207 + 20 * j, this.f_96544_ / 2 - 78 + 12 * i, 20, 12, s -> {
                                    for (var b : this.m_6702_()) if (b instanceof Buttons.MusicalInstrumentString _b) _b.select = false;
                                    else if (b instanceof Buttons.Strum _b) _b.select = false;
                                    Guitar.buttonSelected = null;
                                    strum = null;
                                    ((Buttons.MusicalInstrumentString) s).select = true;
                                    Guitar.buttonSelected = (Buttons.MusicalInstrumentString) s;
                                })).m_93666_(Controller.guitar.get(id) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.guitar.get(id), 0).m_84875_());
                                id++;
                            }
                        }
                        for (int i = 0; i < 6; i++) {
                            this.m_142416_(new Buttons.MusicalInstrumentString(id, 20, i, this.f_96543_ / 2 + 99, this.f_96544_ / 2 + 12 * i, 20, 12, s -> {
                                for (var b : this.m_6702_()) if (b instanceof Buttons.MusicalInstrumentString _b) _b.select = false;
                                else if (b instanceof Buttons.Strum _b) _b.select = false;
                                Guitar.buttonSelected = null;
                                strum = null;
                                ((Buttons.MusicalInstrumentString) s).select = true;
                                Guitar.buttonSelected = (Buttons.MusicalInstrumentString) s;
                            })).m_93666_(Controller.guitar_pick.get(i) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.guitar_pick.get(i), 0).m_84875_());
                            id++;
                        }
                    }
                    Buttons.Strum _strum;
                    this.m_142416_(_strum = new Buttons.Strum(id++, "down", this.f_96543_ / 2, this.f_96544_ / 2 + 14, 13, 7, s -> {
                        for (var b : this.m_6702_()) if (b instanceof Buttons.MusicalInstrumentString _b) _b.select = false;
                        else if (b instanceof Buttons.Strum _b) _b.select = false;
                        Guitar.buttonSelected = null;
                        strum = null;
                        ((Buttons.Strum) s).select = true;
                        strum = (Buttons.Strum) s;
                    }));
                    _strum.m_93666_(Controller.guitar_strum_down == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.guitar_strum_down, 0).m_84875_());
                    this.m_142416_(_strum = new Buttons.Strum(id++, "up", this.f_96543_ / 2, this.f_96544_ / 2 + 52, 13, 7, s -> {
                        for (var b : this.m_6702_()) if (b instanceof Buttons.MusicalInstrumentString _b) _b.select = false;
                        else if (b instanceof Buttons.Strum _b) _b.select = false;
                        Guitar.buttonSelected = null;
                        strum = null;
                        ((Buttons.Strum) s).select = true;
                        strum = (Buttons.Strum) s;
                    }));
                    _strum.m_93666_(Controller.guitar_strum_up == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.guitar_strum_up, 0).m_84875_());
                    this.m_142416_(new Button(this.f_96543_ / 2 - 205, this.f_96544_ / 2 + 52, 120, 20, Component.m_237113_("Invert String Order"), b -> {
                        Controller.setGuitarFlipString(!Controller.guitar_flip_string);
                        this.m_7856_();
                    }));
                    rememberButton();
                    initPressedSetsIfNeeded();
                }

                static Buttons.Strum strum = null;

                Map<Integer, List<Integer>> key_control_button = new HashMap<>();

                void rememberButton() {
                    key_control_button.clear();

                    // 六根弦
                    for (int i = 0; i < Controller.guitar.size(); i++) {
                        int code = Controller.guitar.get(i);
                        if (code == -1) continue;
                        key_control_button.computeIfAbsent(code, k -> new ArrayList<>()).add(i);
                    }

                    int pickBase = Controller.guitar.size();

                    // 拨片
                    if (Controller.guitar_pick != null && !Controller.guitar_pick.isEmpty()) {
                        for (int s = 0; s < Controller.guitar_pick.size(); s++) {
                            int code = Controller.guitar_pick.get(s);
                            if (code == -1) continue;
                            int id = pickBase + s;
                            key_control_button.computeIfAbsent(code, k -> new ArrayList<>()).add(id);
                        }
                    }

                    int strumBase = pickBase + Controller.guitar_pick.size(); // strumDown=strumBase, strumUp=strumBase+1
                    int strumDown = Controller.guitar_strum_down;
                    int strumUp = Controller.guitar_strum_up;

                    if (strumDown != -1) {
                        int id = strumBase;
                        key_control_button.computeIfAbsent(strumDown, k -> new ArrayList<>()).add(id);
                    }
                    if (strumUp != -1) {
                        int id = strumBase + 1;
                        key_control_button.computeIfAbsent(strumUp, k -> new ArrayList<>()).add(id);
                    }
                }

                private void initPressedSetsIfNeeded() {
                    for (int s = 0; s < 6; s++) {
                        if (pressedByString[s] == null) pressedByString[s] = new TreeSet<>();
                        else pressedByString[s].clear();
                    }
                }

                private static final int PICK_BLINK_TICKS = 2;

                private final Map<Integer, Integer> pickFlashEndTick = new HashMap<>();
                private int uiTick = 0;

                @Override
                public void m_181908_() {
                    super.m_181908_();
                    uiTick++;

                    if (!pickFlashEndTick.isEmpty()) {
                        Iterator<Map.Entry<Integer, Integer>> it = pickFlashEndTick.entrySet().iterator();
                        while (it.hasNext()) {
                            var e = it.next();
                            int btnId = e.getKey();
                            int endTick = e.getValue();
                            if (uiTick >= endTick) {
                                enableButton(btnId); // 结束闪烁：按钮恢复可点
                                it.remove();
                            } else {
                                disableButton(btnId); // 闪烁中：一直禁用
                            }
                        }
                    }
                }

                private void enableButton(int btnId) {
                    if (btnId < 0 || btnId >= this.m_6702_().size()) return;
                    GuiEventListener gel = this.m_6702_().get(btnId);
                    Button b = (Button) gel;
                    if (b != null) b.f_93623_ = true;
                }

                private void disableButton(int btnId) {
                    if (btnId < 0 || btnId >= this.m_6702_().size()) return;
                    GuiEventListener gel = this.m_6702_().get(btnId);
                    Button b = (Button) gel;
                    if (b != null) b.f_93623_ = false;
                }
            }

            static class ElectricGuitar extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument> {

                Map<Integer, List<Integer>> key_control_button = new HashMap<>();

                int string_1 = 0;
                int string_2 = 0;
                int string_3 = 0;
                int string_4 = 0;
                int string_5 = 0;
                int string_6 = 0;

                private final Set<Integer> heldKeys = new HashSet<>();
                private final TreeSet<Integer>[] pressedByString = new TreeSet[6]; // 每一根: 按下按钮id集合

                private final Set<Integer> pickHeldKeys = new HashSet<>();

                Buttons.EffectSwith effect;

                @Override
                public boolean m_7920_(int key_code, int scanCode, int modifiers) {
                    pickHeldKeys.remove(key_code);
                    List<Integer> buttonIds = key_control_button.get(key_code);
                    if (buttonIds == null || buttonIds.isEmpty()) return super.m_7920_(key_code, scanCode, modifiers);

                    int TOTAL_FRET_BTNS = Controller.electric_guitar.size();

                    // ===== 过滤：只保留弦按钮 id =====
                    ArrayList<Integer> fretIds = new ArrayList<>();
                    for (int id : buttonIds) {
                        if (id >= 0 && id < TOTAL_FRET_BTNS) {
                            fretIds.add(id);
                        }
                    }
                    if (fretIds.isEmpty()) return super.m_7920_(key_code, scanCode, modifiers);

                    // ===== 松开键：必须先在 heldKeys 里 remove 成功；否则交给父类处理 =====
                    if (!heldKeys.remove(key_code)) {
                        return super.m_7920_(key_code, scanCode, modifiers);
                    }

                    // ===== 松开弹弦：只处理弦按钮 =====
                    for (int id : fretIds) {
                        int s = stringOf(id);
                        if (s == -1) continue; // 保险
                        releaseIdInItsString(id);
                    }
                    return true;
                }

                @Override
                public boolean m_6348_(double pMouseX, double pMouseY, int pButton) {
                    if (pButton == 0) {
                        effect.dragging = false;
                    }
                    return super.m_6348_(pMouseX, pMouseY, pButton);
                }

                private int currentFretOf(int s) {
                    return switch (s) {
                        case 0 -> string_1;
                        case 1 -> string_2;
                        case 2 -> string_3;
                        case 3 -> string_4;
                        case 4 -> string_5;
                        case 5 -> string_6;
                        default -> 0;
                    };
                }

                // ======== 工具：id->弦号、弦->id范围 ========
                private int stringOf(int id) {
                    if (id < 0 || id > 119) return -1;
                    return id / 20;
                }

                private int startIdOf(int s) {
                    return s * 20;
                }

                private int endIdOf(int s) {
                    return s * 20 + 19;
                }

                // ======== 核心：根据最大 id 更新一根弦的按钮状态 ========
                private void applyStateForString(int s) {
                    if (s < 0 || s >= 6) return;

                    // 1) 该弦所有 id 先全部开启
                    for (int id = startIdOf(s); id <= endIdOf(s) && id < this.m_6702_().size(); id++) {
                        enableButton(id);
                    }

                    // 2) 找到按下的最大 id = 真正发声
                    TreeSet<Integer> set = pressedByString[s];
                    Integer top = (set == null || set.isEmpty()) ? null : set.last();

                    // 3) 禁用 top 按钮
                    if (top != null) {
                        disableButton(top);
                    }

                    // 4) fret: 约定 0=未按（开放弦），1..20=按下其中一个按钮
                    int fret = (top == null) ? 0 : (top % 20) + 1;

                    switch (s) {
                        case 0 -> string_1 = fret;
                        case 1 -> string_2 = fret;
                        case 2 -> string_3 = fret;
                        case 3 -> string_4 = fret;
                        case 4 -> string_5 = fret;
                        case 5 -> string_6 = fret;
                    }
                }

                // ======== 按下 ========
                private void pressIdInItsString(int id) {
                    int s = stringOf(id);
                    if (s == -1) return;

                    TreeSet<Integer> set = pressedByString[s];
                    Integer top = set.isEmpty() ? null : set.last();

                    // 统一规则：只有 id >= top 才会成为发声者
                    if (top == null || id > top) {
                        // 新的最高id开始发声，并吞掉旧音
                        set.remove(id); // 防止重复 add 的怪情况（理论上同id不会重复按）
                        set.add(id);
                    } else if (id == top) {
                        // 按同一个id（理论上不该发生，但保险）
                        set.remove(id);
                        set.add(id);
                    } else {
                        // id < top：被“覆盖”，不发声，但保持按下（top 不变）
                        set.add(id);
                    }

                    applyStateForString(s);
                }

                // ======== 松开 ========
                private void releaseIdInItsString(int id) {
                    int s = stringOf(id);
                    if (s == -1) return;

                    pressedByString[s].remove(id);
                    applyStateForString(s);
                }
            }
        }
    }
}
