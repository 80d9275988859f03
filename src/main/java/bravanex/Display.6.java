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

public class Display {
static class UI {
    static class Screens {
        static class Guitar extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument> {
            Map<Integer, List<Integer>> key_control_button = new HashMap<>();
            static Buttons.MusicalInstrumentString buttonSelected = null;

            int string_1 = 0,
                    string_2 = 0,
                    string_3 = 0,
                    string_4 = 0,
                    string_5 = 0,
                    string_6 = 0;

            private final Set<Integer> heldKeys = new HashSet<>();
            private final TreeSet<Integer>[] pressedByString = new TreeSet[6];

            private final Map<Integer, Integer> pickFlashEndTick = new HashMap<>();
            private int uiTick = 0;
            private final Set<Integer> pickHeldKeys = new HashSet<>();

            @Override
            public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                if (Guitar.buttonSelected != null) {
                    boolean clear = (keyCode == 256);

                    Guitar.buttonSelected.select = false;

                    final int STRINGS = 6;
                    final int FRETS_PER_STRING = 20;
                    final int TOTAL_FRET_BTNS = STRINGS * FRETS_PER_STRING;

                    int keyToSet = clear ? -1 : keyCode;

                    if (Guitar.buttonSelected.id < TOTAL_FRET_BTNS) {
                        Controller.setGuitarKeys(Guitar.buttonSelected.id, Guitar.buttonSelected.string,
                                Guitar.buttonSelected.flate, keyToSet);

                        int stored = Controller.guitar.get(Guitar.buttonSelected.id);
                        if (stored <= 0) Guitar.buttonSelected.m_93666_(Component.m_237113_(""));
                        else Guitar.buttonSelected.m_93666_(InputConstants.m_84827_(stored, 0).m_84875_());

                    } else {
                        Controller.setGuitarPickKey(Guitar.buttonSelected.string, keyToSet);

                        int stored = Controller.guitar_pick.get(Guitar.buttonSelected.string);
                        if (stored <= 0) Guitar.buttonSelected.m_93666_(Component.m_237113_(""));
                        else Guitar.buttonSelected.m_93666_(InputConstants.m_84827_(stored, 0).m_84875_());
                    }

                    Guitar.buttonSelected = null;
                    rememberButton();
                    return true;
                }

                if (Guitar.strum != null) {
                    boolean clear = (keyCode == 256);
                    Guitar.strum.select = false;

                    int keyToSet = clear ? -1 : keyCode;

                    if ("down".equals(Guitar.strum.part)) {
                        Controller.setGuitarStrumDownKey(keyToSet);
                        int stored = Controller.guitar_strum_down;
                        if (stored <= 0) Guitar.strum.m_93666_(Component.m_237113_(""));
                        else Guitar.strum.m_93666_(InputConstants.m_84827_(stored, 0).m_84875_());
                    } else if ("up".equals(Guitar.strum.part)) {
                        Controller.setGuitarStrumUpKey(keyToSet);
                        int stored = Controller.guitar_strum_up;
                        if (stored <= 0) Guitar.strum.m_93666_(Component.m_237113_(""));
                        else Guitar.strum.m_93666_(InputConstants.m_84827_(stored, 0).m_84875_());
                    }

                    Guitar.strum = null;
                    rememberButton();
                    return true;
                }

                final int TOTAL_FRET_BTNS =  Controller.guitar.size();

                List<Integer> ids = key_control_button.get(keyCode);

                if (ids != null && !ids.isEmpty()) {

                    ArrayList<Integer> pickIds = new ArrayList<>();
                    for (int id : ids) if (id >= TOTAL_FRET_BTNS && id < TOTAL_FRET_BTNS + 6) pickIds.add(id);

                    if (!pickIds.isEmpty()) {
                        if (!pickHeldKeys.add(keyCode)) return true;

                        for (int pickId : pickIds) {
                            disableButton(pickId);
                            pickFlashEndTick.put(pickId, uiTick + 2);

                            int strings = pickId - TOTAL_FRET_BTNS;
                            int stringer = currentFretOf(strings);
                            Network.sendToServer(new Network.Server.sendSound(
                                    Sounds.guitar[2][strings][stringer].get().m_11660_(),
                                    f_96541_.f_91074_.m_20183_(), 1, 1));
                        }
                        return true;
                    }
                }

                final int STRUM_BASE_ID = TOTAL_FRET_BTNS + Controller.guitar_pick.size();

                if (keyCode != -1 && (keyCode == Controller.guitar_strum_down || keyCode == Controller.guitar_strum_up)) {
                    if (!pickHeldKeys.add(keyCode)) return true;

                    int targetId = (keyCode == Controller.guitar_strum_down) ? STRUM_BASE_ID : STRUM_BASE_ID + 1;
                    disableButton(targetId);
                    pickFlashEndTick.put(targetId, uiTick + 2);

                    boolean down = (keyCode == Controller.guitar_strum_down);
                    // a down strum plays the strings from the sixth to the first, an up strum the other way round
                    new Thread(() -> {
                        if (down) {
                            for (int s1 = 5; s1 >= 0; s1--)
                                Network.sendToServer(new Network.Server.sendSound(Sounds.guitar[2][s1][currentFretOf(s1)].get().m_11660_(), f_96541_.f_91074_.m_20183_(), 1, 1));
                        } else {
                            for (int s1 = 0; s1 < 6; s1++)
                                Network.sendToServer(new Network.Server.sendSound(Sounds.guitar[2][s1][currentFretOf(s1)].get().m_11660_(), f_96541_.f_91074_.m_20183_(), 1, 1));
                        }
                    }).start();
                    return true;
                }

                if (ids != null && !ids.isEmpty()) {
                    ArrayList<Integer> fretIds = new ArrayList<>();
                    for (int id : ids) if (id >= 0 && id < TOTAL_FRET_BTNS) fretIds.add(id);

                    if (!fretIds.isEmpty()) {
                        if (heldKeys.add(keyCode)) {
                            for (int id : fretIds) {
                                int s = stringOf(id);
                                if (s == -1) continue;
                                pressIdInItsString(id);
                            }
                        }
                        return true;
                    }
                }

                if (keyCode == 256) {
                    f_96541_.m_91152_(null);
                    return true;
                }

                return super.m_7933_(keyCode, scanCode, modifiers);
            }

            private int currentFretOf(int s) {
                switch (s) {
                    case 0:
                        return string_1;
                    case 1:
                        return string_2;
                    case 2:
                        return string_3;
                    case 3:
                        return string_4;
                    case 4:
                        return string_5;
                    case 5:
                        return string_6;
                    default:
                        return 0;
                }
            }

            @Override
            public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
                pickHeldKeys.remove(keyCode);

                List<Integer> ids = key_control_button.get(keyCode);

                if (ids == null || ids.isEmpty()) return super.m_7920_(keyCode, scanCode, modifiers);

                final int TOTAL_FRET_BTNS = Controller.guitar.size();
                ArrayList<Integer> fretIds = new ArrayList<>();

                for (int id : ids) if (id >= 0 && id < TOTAL_FRET_BTNS) fretIds.add(id);
                if (fretIds.isEmpty()) return super.m_7920_(keyCode, scanCode, modifiers);

                if (heldKeys.remove(keyCode)) {
                    for (int id : fretIds) {
                        int s = stringOf(id);
                        if (s == -1) continue;
                        releaseIdInItsString(id);
                    }
                    return true;
                }

                return super.m_7920_(keyCode, scanCode, modifiers);
            }

            private int stringOf(int id) {
                if (id < 0 || id > (6 * 20 - 1)) return -1;
                return id / 20;
            }

            private int startIdOf(int s) {
                return s * 20;
            }

            private int endIdOf(int s) {
                return s * 20 + 19;
            }

            private void applyStateForString(int s) {
                if (s < 0 || s >= 6) return;

                for (int id = startIdOf(s); id <= endIdOf(s) && id < m_6702_().size(); id++)
                    enableButton(id);

                TreeSet<Integer> set = pressedByString[s];

                // the highest pressed fret on a string is the one that sounds
                Integer top = (set != null && !set.isEmpty()) ? set.last() : null;
                if (top != null) disableButton(top);

                int pointer = (top == null) ? 0 : ((top % 20) + 1);
                switch (s) {
                    case 0:
                        string_1 = pointer;
                        break;
                    case 1:
                        string_2 = pointer;
                        break;
                    case 2:
                        string_3 = pointer;
                        break;
                    case 3:
                        string_4 = pointer;
                        break;
                    case 4:
                        string_5 = pointer;
                        break;
                    case 5:
                        string_6 = pointer;
                        break;
                    default:
                        break;
                }
            }

            private void pressIdInItsString(int id) {
                int s = stringOf(id);
                if (s == -1) return;

                TreeSet<Integer> set = pressedByString[s];

                Integer top = set.isEmpty() ? null : set.last();

                if (top == null || id > top) {
                    set.remove(id);
                    set.add(id);
                } else if (id < top) {
                    set.add(id);
                }

                applyStateForString(s);
            }

            private void releaseIdInItsString(int id) {
                int s = stringOf(id);
                if (s == -1) return;

                pressedByString[s].remove(id);

                applyStateForString(s);
            }

            static Buttons.Strum strum = null;
        }

        static class Oven extends AbstractContainerScreen<Process.Containers.Oven> {
            Process.Containers.Oven container;

            Oven(Process.Containers.Oven container, Inventory inventory, Component text) {
                super(container, inventory, text);
                this.container = container;
            }

            @Override
            protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
                m_7333_(stack);

                int i = (f_96543_ - this.getXSize()) / 2;
                int j = (f_96544_ - this.getYSize()) / 2;

                RenderSystem.m_157427_(GameRenderer::m_172817_);
                RenderSystem.m_157429_(1, 1, 1, 1);
                RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/oven.png"));

                m_93228_(stack, i, j, 0, 0, this.getXSize(), this.getYSize());

                int l = this.container.getCookProgressionScaledSlot1(24);
                m_93228_(stack, i + 79, j + 17, 176, 14, l + 1, 16);

                int l2 = this.container.getCookProgressionScaledSlot2(24);
                m_93228_(stack, i + 79, j + 51, 176, 14, l2 + 1, 16);

                if (this.container.isPowered()) m_93228_(stack, i + 85, j + 36, 176, 0, 14, 14);
            }

            @Override
            protected void m_7027_(PoseStack stack, int mouseX, int mouseY) {
                this.f_96547_.m_92883_(stack, "Oven", this.getXSize() / 2 - this.f_96547_.m_92895_("Oven") / 2, 6, 0);
                this.f_96547_.m_92883_(stack, "Inventory", 8, this.getYSize() - 96 + 2, 0);
            }

            @Override
            public void m_6305_(PoseStack matrix, int mouseX, int mouseY, float partialTicks) {
                super.m_6305_(matrix, mouseX, mouseY, partialTicks);
                m_7025_(matrix, mouseX, mouseY);
            }
        }

        static class Piano extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument> {
            Process.Containers.ContainerMusicalInstrument container;

            Map<Integer, List<Integer>> key_control_button = new HashMap<>();
            private final Set<Integer> heldKeys = new HashSet<>();

            Piano(Process.Containers.ContainerMusicalInstrument container, Inventory inventory, Component text) {
                super(container, inventory, text);
                this.container = container;
            }

            @Override
            protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
                m_7333_(stack);

                RenderSystem.m_157427_(GameRenderer::m_172817_);
                RenderSystem.m_157429_(1, 1, 1, 1);
                RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/piano.png"));

                m_93133_(stack, f_96543_ / 2 - 426 / 2, f_96544_ / 2 - 136 / 2, 0, 0, 426, 136, 426, 256);
            }

            @Override
            protected void m_7027_(PoseStack stack, int x, int y) {
                String s = selectedKey != null ? "Press Your Keyboard" : "";

                f_96547_.m_92883_(stack, "Piano", getXSize() / 2 - f_96547_.m_92895_("Piano") / 2, getYSize() / 2 - 55, 0);
                f_96547_.m_92883_(stack, s, getXSize() / 2 - f_96547_.m_92895_(s) / 2, getYSize() / 2 + 35, 0);
            }

            @Override
            public void m_7856_() {
                super.m_7856_();
                m_169413_();

                int[] WhiteBlackKey = {0, 2, 3, 5, 6, 7, 9, 10, 12, 13, 14, 16, 17, 19, 20, 21, 23, 24, 26, 27, 28, 30, 31, 33, 34, 35, 37, 38, 40, 41, 42, 44, 45, 47, 48, 49};
                int[] renderBlackKey = WhiteBlackKey;
                int id = 0, i = 0;

                while (i < 52) {
                    Buttons.writeKey btn = new Buttons.writeKey(id, "white", f_96543_ / 2 - 208 + i * 8, f_96544_ / 2 - 8, 8, 20, (button) -> {
                        for (GuiEventListener btns : m_6702_())
                            if (btns instanceof Buttons.writeKey) ((Buttons.writeKey) btns).select = false;

                        selectedKey = null;
                        Buttons.writeKey k = (Buttons.writeKey) button;
                        k.select = true;
                        selectedKey = k;
                    });

                    m_142416_(btn);

                    if (id < Controller.piano.size())
                        btn.m_93666_(Controller.piano.get(id) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.piano.get(id), 0).m_84875_());

                    id++;
                    i++;
                }

                for (int timer : renderBlackKey) {
                    Buttons.writeKey btn = new Buttons.writeKey(id, "black", f_96543_ / 2 - 203 + timer * 8, f_96544_ / 2 - 28, 6, 20, (button) -> {
                        for (GuiEventListener btns : m_6702_())
                            if (btns instanceof Buttons.writeKey) ((Buttons.writeKey) btns).select = false;

                        selectedKey = null;
                        Buttons.writeKey k = (Buttons.writeKey) button;
                        k.select = true;
                        selectedKey = k;
                    });

                    m_142416_(btn);

                    if (id < Controller.piano.size())
                        btn.m_93666_(Controller.piano.get(id) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.piano.get(id), 0).m_84875_());

                    id++;
                }

                selectedKey = null;
                rememberButton();
            }

            void rememberButton() {
                key_control_button.clear();

                for (int id = 0; id < Controller.piano.size(); id++) {
                    int key = Controller.piano.get(id);
                    if (key == -1) continue;
                    key_control_button.computeIfAbsent(key, k -> new ArrayList<>()).add(id);
                }
            }

            private void enableButton(int id) {
                if (id < 0 || id >= m_6702_().size()) return;
                Button b = (Button) m_6702_().get(id);
                if (b != null) b.f_93623_ = true;
            }

            private void disableButton(int id) {
                if (id < 0 || id >= m_6702_().size()) return;
                Button b = (Button) m_6702_().get(id);
                if (b != null) b.f_93623_ = false;
            }

            @Override
            public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                if (selectedKey != null) {
                    boolean clear = (keyCode == 256);
                    int keyToSet = clear ? -1 : keyCode;

                    Controller.setPianoKeyById(selectedKey.id, keyToSet);

                    int stored = Controller.piano.get(selectedKey.id);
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

                            Network.sendToServer(
                                    new Network.Server.sendSound(
                                            Sounds.piano[id].get().m_11660_(),
                                            container.getPos(), 1, 1
                                    )
                            );
                        }
                    }
                    return true;
                }

                if (keyCode == 256) {
                    f_96541_.m_91152_(null);
                    return true;
                }

                return super.m_7933_(keyCode, scanCode, modifiers);
            }

            @Override
            public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
                List<Integer> ids = key_control_button.get(keyCode);

                if (ids != null && !ids.isEmpty()) {
                    if (heldKeys.remove(keyCode)) {
                        for (int id : ids) enableButton(id);
                        return true;
                    }
                    return super.m_7920_(keyCode, scanCode, modifiers);
                }

                return super.m_7920_(keyCode, scanCode, modifiers);
            }

            static Buttons.writeKey selectedKey = null;

        }

        static class Refrigerator extends AbstractContainerScreen<Process.Containers.Refrigerator> {
            Process.Containers.Refrigerator container;

            Refrigerator(Process.Containers.Refrigerator container, Inventory inventory, Component text) {
                super(container, inventory, text);
                this.container = container;
                this.f_97727_ = 222;
            }

            @Override
            protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
                m_7333_(stack);

                RenderSystem.m_157427_(GameRenderer::m_172817_);
                RenderSystem.m_157429_(1, 1, 1, 1);
                RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/refrigerator.png"));

                int i = (f_96543_ - this.getXSize()) / 2;
                int j = (f_96544_ - this.getYSize()) / 2;

                m_93228_(stack, i, j, 0, 0, this.getXSize(), 125);
                m_93228_(stack, i, j + 108 + 17, 0, 126, this.getXSize(), 96);

                int l = this.container.getFreezeProgressionScaled(24);
                m_93228_(stack, i + 79, j + 27, 176, 14, l + 1, 16);

                if (this.container.isPowered()) m_93228_(stack, i + 85, j + 46, 176, 0, 14, 14);
            }

            @Override
            protected void m_7027_(PoseStack stack, int mouseX, int mouseY) {
                this.f_96547_.m_92883_(stack, "Refrigerator", this.getXSize() / 2 - this.f_96547_.m_92895_("Refrigerator") / 2, 6, 0);
                this.f_96547_.m_92883_(stack, "Inventory", 8, this.getYSize() - 96 + 2, 0);
            }

            @Override
            public void m_6305_(PoseStack matrix, int mouseX, int mouseY, float partialTicks) {
                super.m_6305_(matrix, mouseX, mouseY, partialTicks);
                m_7025_(matrix, mouseX, mouseY);
            }
        }
    }
}
}
