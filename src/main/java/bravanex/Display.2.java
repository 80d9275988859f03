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
			static class Bass
					extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument> {
				Process.Containers.ContainerMusicalInstrument container;
				Map<Integer, List<Integer>> key_control_button = new HashMap<>();
				static Buttons.MusicalInstrumentString buttonSelected;
				int string_1 = 0;
				int string_2 = 0;
				int string_3 = 0;
				int string_4 = 0;
				private final Set<Integer> heldKeys = new HashSet<>();

				private final TreeSet<Integer>[] pressedByString = new TreeSet[4];

				private final Map<Integer, Integer> pickFlashEndTick = new HashMap<>();
				private static final int PICK_BLINK_TICKS = 2;
				private int uiTick = 0;

				private final Set<Integer> pickHeldKeys = new HashSet<>();

				public Bass(Process.Containers.ContainerMusicalInstrument container, Inventory inventory, Component text) {
					super(container, inventory, text);
					this.container = container;
				}

				protected void m_7027_(PoseStack pPoseStack, int pMouseX, int pMouseY) {
				}

				protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
					this.m_7333_(ms);
					RenderSystem.m_157427_(GameRenderer::m_172817_);
					RenderSystem.m_157429_(1, 1, 1, 1);
					RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/guitar.png"));
					m_93133_(ms, this.f_96543_ / 2 - 426 / 2, this.f_96544_ / 2 - 98, 0, 0, 426, 180, 426, 256);
					for (int w = 0; w < 416; w += 16) {
						for (int h = 0; h < 75; h += 15) {
							m_93133_(ms, this.f_96543_ / 2 - 426 / 2 + 5 + w, this.f_96544_ / 2 - 78 + h, 0, 181, 16, 16, 426, 256);
						}
					}
					for (int w = 0; w < 416; w += 20) {
						m_93133_(ms, this.f_96543_ / 2 - 426 / 2 + 5 + w, this.f_96544_ / 2 - 78, 16, 181, 1, 38, 426, 256);
						m_93133_(ms, this.f_96543_ / 2 - 426 / 2 + 5 + w, this.f_96544_ / 2 - 78 + 37, 16, 181, 1, 38, 426, 256);
					}
					m_93133_(ms, this.f_96543_ / 2 + 55, this.f_96544_ / 2 + 1, 17, 184, 102, 72, 426, 256);
					if (Controller.bass_flip_string){
						for (int h = 3, color = 0; h >= 0; --h, ++color){
							m_93133_(ms, this.f_96543_ / 2 - 215 + 408, this.f_96544_ / 2 - 65 + 15 * h, 18 + 21 * color, 181, 15, 1, 426, 256);
						}
						for (int w = 0; w < 6; w ++)	for (int h = 3, color = 0; h >= 0; --h, ++color)
							m_93133_(ms, this.f_96543_ / 2 + 55 + 17 * w, this.f_96544_ / 2 + 13 + 15 * h, 18 + 21 * color, 181, 20, 1, 426, 256);
					} else {
						for (int h = 0; h < 4; h ++){
							m_93133_(ms, this.f_96543_ / 2 - 215 + 408, this.f_96544_ / 2 - 65 + 15 * h, 18 + 21 * h, 181, 15, 1, 426, 256);
						}
						for (int w = 0; w < 6; w ++)	for (int h = 0; h < 4; h ++)
							m_93133_(ms, this.f_96543_ / 2 + 55 + 17 * w, this.f_96544_ / 2 + 13 + 15 * h, 18 + 21 * h, 181, 20, 1, 426, 256);
					}
					this.f_96547_.m_92883_(ms, "Bass", this.f_96543_ / 2 - this.f_96547_.m_92895_("Bass") / 2, this.f_96544_ / 2 - 90, 0);
					String s = buttonSelected != null ? "Press Your Keyboard" : "";
					this.f_96547_.m_92883_(ms, s, this.f_96543_ / 2 - this.f_96547_.m_92895_(s) / 2 - 70, this.f_96544_ / 2 + 30, 0);
				}

				@Override
				public void m_7856_() {
					super.m_7856_();
					this.m_169413_();
					pickHeldKeys.clear();

					int id = 0;

					if (Controller.bass_flip_string){
						for (int string = 3, color = 0; string >= 0; --string, ++color) {
							for (int flate = 0; flate < 20; ++flate, ++id) {
								final Buttons.MusicalInstrumentString button;
								this.m_142416_(button = new Buttons.MusicalInstrumentString(id, flate, color, this.f_96543_ / 2 - 207 + 20 * flate,
										this.f_96544_ / 2 - 71 + 15 * string, 20, 12, (b) -> {
									for (GuiEventListener w : m_6702_())
										if (w instanceof Buttons.MusicalInstrumentString)
											((Buttons.MusicalInstrumentString) w).select = false;
									((Buttons.MusicalInstrumentString) b).select = true;
									buttonSelected = (Buttons.MusicalInstrumentString) b;
								}));
								button.m_93666_(Controller.bass.get(id) == -1
										? Component.m_237113_("")
										: InputConstants.m_84827_(Controller.bass.get(id), 0).m_84875_());
							}
						}
						for (int string = 3, color = 0; string >= 0; --string, ++color) {
							final Buttons.MusicalInstrumentString button;
							this.m_142416_(button = new Buttons.MusicalInstrumentString(id, 20, color,
									this.f_96543_ / 2 + 99, this.f_96544_ / 2 + 15 * string + 7, 20, 12,
									(b) -> {
								for (GuiEventListener w : m_6702_())
									if (w instanceof Buttons.MusicalInstrumentString)
										((Buttons.MusicalInstrumentString) w).select = false;
								((Buttons.MusicalInstrumentString) b).select = true;
								buttonSelected = (Buttons.MusicalInstrumentString) b;
							}));
							button.m_93666_(Controller.bass_pick.get(color) == -1
									? Component.m_237113_("")
									: InputConstants.m_84827_(Controller.bass_pick.get(color), 0).m_84875_());
							++id;
						}
					} else{
						for (int string = 0; string < 4; ++string)
							for (int flate = 0; flate < 20; ++flate, ++id) {
								final Buttons.MusicalInstrumentString button;
								this.m_142416_(button = new Buttons.MusicalInstrumentString(id, flate, string, this.f_96543_ / 2 - 207 + 20 * flate,
										this.f_96544_ / 2 - 71 + 15 * string, 20, 12, (b) -> {
									for (GuiEventListener w : m_6702_())
										if (w instanceof Buttons.MusicalInstrumentString)
											((Buttons.MusicalInstrumentString) w).select = false;
									((Buttons.MusicalInstrumentString) b).select = true;
									buttonSelected = (Buttons.MusicalInstrumentString) b;
								}));
								button.m_93666_(Controller.bass.get(id) == -1
										? Component.m_237113_("")
										: InputConstants.m_84827_(Controller.bass.get(id), 0).m_84875_());
							}
						for (int string = 0; string < 4; ++string) {
							final Buttons.MusicalInstrumentString button;
							this.m_142416_(button = new Buttons.MusicalInstrumentString(id, 20, string,
									this.f_96543_ / 2 + 99, this.f_96544_ / 2 + 15 * string + 7, 20, 12,
									(b) -> {
								for (GuiEventListener w : m_6702_())
									if (w instanceof Buttons.MusicalInstrumentString)
										((Buttons.MusicalInstrumentString) w).select = false;
								((Buttons.MusicalInstrumentString) b).select = true;
								buttonSelected = (Buttons.MusicalInstrumentString) b;
							}));
							button.m_93666_(Controller.bass_pick.get(string) == -1
									? Component.m_237113_("")
									: InputConstants.m_84827_(Controller.bass_pick.get(string), 0).m_84875_());
							++id;
						}
					}
					this.m_142416_(new Button(this.f_96543_ / 2 - 205, this.f_96544_ / 2 + 52, 120, 20,
							Component.m_237113_("Invert String Order"), (b) -> {
						Controller.setBassFlipString(!Controller.bass_flip_string);
						this.m_7856_();
					}));
					rememberButton();
					initPressedSetsIfNeeded();
				}

				void rememberButton(){
					// Build mapping from key code -> list of button ids (buttons + pick buttons)
					key_control_button.clear();
					for (int id = 0; id < Controller.bass.size(); ++id){
						final int key = Controller.bass.get(id);
						if (key != -1){
							key_control_button.computeIfAbsent(key, k -> new ArrayList<>()).add(id);
						}
					}
					final int pickBaseId = Controller.bass.size(); // pick buttons are after fret buttons
					if (Controller.bass_pick != null && !Controller.bass_pick.isEmpty()){
						for (int s = 0; s < Controller.bass_pick.size(); ++s){
							final int key = Controller.bass_pick.get(s);
							if (key != -1){
								final int pickId = pickBaseId + s; // pick button id
								key_control_button.computeIfAbsent(key, k -> new ArrayList<>()).add(pickId);
							}
						}
					}
				}

				private void initPressedSetsIfNeeded(){
					for (int s = 0; s < 4; ++s){
						if (pressedByString[s] == null) pressedByString[s] = new TreeSet<>();
						else pressedByString[s].clear();
					}
				}

				@Override
				public void m_181908_(){
					super.m_181908_();
					++uiTick;
					if (!pickFlashEndTick.isEmpty()){
						final var it = pickFlashEndTick.entrySet().iterator();
						while (it.hasNext()){
							final var e = it.next();
							final int pickId = e.getKey();
							final int endTick = e.getValue();
							if (uiTick >= endTick){
								enableButton(pickId);
								it.remove();
							} else {
								disableButton(pickId);
							}
						}
					}
				}

				private void enableButton(int id){
					if (id >= 0 && id < this.m_6702_().size()){
						final Button b = (Button) this.m_6702_().get(id);
						if (b != null) b.f_93623_ = true; // Button.active
					}
				}
				private void disableButton(int id){
					if (id >= 0 && id < this.m_6702_().size()){
						final Button b = (Button) this.m_6702_().get(id);
						if (b != null) b.f_93623_ = false;
					}
				}

				private int stringOf(int id){
					if (id < 0 || id >= 80) return -1;
					return id / 20;
				}
				private int startIdOf(int s){ return s * 20; }
				private int endIdOf(int s){ return s * 20 + 19; }

				private void applyStateForString(int s){
					if (s < 0 || s >= 4) return;
					for (int id = startIdOf(s); id <= endIdOf(s) && id < this.m_6702_().size(); ++id){
						enableButton(id);
					}
					TreeSet<Integer> set = pressedByString[s];
					final Integer top = (set == null || set.isEmpty()) ? null : set.last();
					if (top != null) disableButton(top);
					final int pointer = (top == null) ? 0 : ((top % 20) + 1);
					switch (s){
						case 0: this.string_1 = pointer; break;
						case 1: this.string_2 = pointer; break;
						case 2: this.string_3 = pointer; break;
						case 3: this.string_4 = pointer; break;
					}
				}

				private void pressIdInItsString(int id) {
					int s = stringOf(id);
					if (s == -1) return;
					TreeSet<Integer> set = pressedByString[s];
					final Integer topBefore = set.isEmpty() ? null : set.last();
					if (topBefore == null || id > topBefore) {
						set.remove(id); set.add(id);
					} else if (id < topBefore) {
						set.add(id);
					}
					applyStateForString(s);
				}

				private void releaseIdInItsString(int id){
					int s = stringOf(id);
					if (s == -1) return;
					pressedByString[s].remove(id);
					applyStateForString(s);
				}

				public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
					if (buttonSelected != null) {
						final boolean clear = keyCode == 256;
						buttonSelected.select = false;

						final int STRINGS = 4;
						final int FRETS_PER_STRING = 20;
						final int TOTAL_FRET_BTNS = STRINGS * FRETS_PER_STRING; // 80

						if (buttonSelected.id < TOTAL_FRET_BTNS){
							Controller.setBassKeys(buttonSelected.id, buttonSelected.string, buttonSelected.flate, clear ? -1 : keyCode);
							final int stored = Controller.bass.get(buttonSelected.id);
							buttonSelected.m_93666_(clear
									? Component.m_237113_("")
									: InputConstants.m_84827_(stored, 0).m_84875_());
						} else{
							Controller.setBassPickKey(buttonSelected.string, clear ? -1 : keyCode);
							final int stored = Controller.bass_pick.get(buttonSelected.string);
							buttonSelected.m_93666_(clear
									? Component.m_237113_("")
									: InputConstants.m_84827_(stored, 0).m_84875_());
						}
						buttonSelected = null;

						rememberButton();

						return true;
					}

					final List<Integer> ids = key_control_button.get(keyCode);

					if (ids != null && !ids.isEmpty()){
						final int TOTAL_FRET_BTNS = Controller.bass.size();
						ArrayList<Integer> pickIds = new ArrayList<>();
						for (int id : ids) {
							if (id >= TOTAL_FRET_BTNS && id < TOTAL_FRET_BTNS + 4) {
								pickIds.add(id);
							}
						}
						if (!pickIds.isEmpty()){
							if (!pickHeldKeys.add(keyCode)){
								return true; // Ignore OS key repeat
							}
							for (int pickId : pickIds) {
								disableButton(pickId);
								pickFlashEndTick.put(pickId, uiTick + PICK_BLINK_TICKS);

								int strings = pickId - TOTAL_FRET_BTNS;
								final int stringer = strings == 0 ? string_1 : strings == 1 ? string_2 : strings == 2 ? string_3 : strings == 3 ? string_4 : 0;
								Network.sendToServer(new Network.Server.sendSound(Sounds.bass[strings][stringer].get().m_11660_(), f_96541_.f_91074_.m_20183_(), 1.0F, 1.0F));
							}
							return true;
						}
					}

					if (ids != null && !ids.isEmpty()){
						final int TOTAL_FRET_BTNS = Controller.bass.size();
						ArrayList<Integer> fretIds = new ArrayList<>();

						for (int id : ids){
							if (id >= 0 && id < TOTAL_FRET_BTNS){
								fretIds.add(id);
							}
						}
						if (!fretIds.isEmpty()){
							if (heldKeys.add(keyCode)){
								for (int id : fretIds) {
									final int s = stringOf(id);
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

				@Override
				public boolean m_7920_(int keyCode, int scanCode, int modifiers) {
					pickHeldKeys.remove(keyCode);

					final List<Integer> ids = key_control_button.get(keyCode);
					if (ids != null && !ids.isEmpty()) {
						final int TOTAL_FRET_BTNS = Controller.bass.size();
						ArrayList<Integer> fretIds = new ArrayList<>();

						for (int id : ids) {
							if (id >= 0 && id < TOTAL_FRET_BTNS){
								fretIds.add(id);
							}
						}
						if (fretIds.isEmpty()) {
							return super.m_7920_(keyCode, scanCode, modifiers);
						}
						if (heldKeys.remove(keyCode)) {
							for (int id : fretIds){
								final int s = stringOf(id);
								if (s == -1) continue;
								releaseIdInItsString(id);
							}
							return true;
						}
						return super.m_7920_(keyCode, scanCode, modifiers);
					}
					return super.m_7920_(keyCode, scanCode, modifiers);
				}
			}
		}
	}
}
