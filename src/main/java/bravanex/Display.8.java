package bravanex;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Vector3f;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.RenderHighlightEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Display {
    static class UI {
        static class Screens {
            static class Buttons { // custom widgets used on the instrument and hammer screens
                static class Drum extends Button {
                    int id;
                    int w;
                    int h;
                    int i;
                    boolean select = false;

                    public Drum(int id, int w, int h, int i, int x, int y, int widthIn, int heightIn, OnPress onPress) {
                        super(x, y, widthIn, heightIn, Component.m_237113_(""), onPress);
                        this.id = id;
                        this.w = w;
                        this.h = h;
                        this.i = i;
                    }

                    @Override
                    public void m_6303_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
                        Minecraft mc = Minecraft.m_91087_();
                        RenderSystem.m_157427_(GameRenderer::m_172817_);
                        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                        RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/drum.png"));
                        this.f_93622_ = pMouseX >= this.f_93620_ && pMouseY >= this.f_93621_ && pMouseX < this.f_93620_ + this.f_93618_ && pMouseY < this.f_93621_ + this.f_93619_;
                        RenderSystem.m_69478_();
                        RenderSystem.m_69453_();
                        RenderSystem.m_69482_();
                        m_93133_(pPoseStack, this.f_93620_, this.f_93621_, w, 136 + (f_93623_ ? (f_93622_ ? h : 0) : h * 2), this.f_93618_, this.f_93619_, 426, 256);
                        if (!this.m_6035_().getString().equals("key.keyboard.0"))
                            mc.f_91062_.m_92883_(pPoseStack, this.m_6035_().getString().toUpperCase(Locale.ROOT), f_93620_ + f_93618_ / 2 - 2, f_93621_ + f_93619_ / 2 - 3, 0X000000);

                    }
                }

                static class Strum extends Button {
                    int id;
                    String part;
                    boolean select = false;

                    public Strum(int id, String part, int x, int y, int widthIn, int heightIn, OnPress process) {
                        super(x, y, widthIn, heightIn, Component.m_237113_(""), process);
                        this.id = id;
                        this.part = part;
                    }

                    @Override
                    public void m_6303_(PoseStack matricitox, int mouseX, int mouseY, float partiCK) {
                        Minecraft mc = Minecraft.m_91087_();
                        this.f_93622_ = mouseX >= this.f_93620_ && mouseY >= this.f_93621_ && mouseX < this.f_93620_ + this.f_93618_ && mouseY < this.f_93621_ + this.f_93619_;

                        RenderSystem.m_157427_(GameRenderer::m_172817_);
                        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                        RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/guitar.png"));

                        m_93133_(matricitox, this.f_93620_, this.f_93621_, "down".equals(part) ? 148 : "up".equals(part) ? 161 : 0, getTextureY(187), this.f_93618_, this.f_93619_, 426, 256);
                        String t = "down".equals(part) ? "Strumming Down" : "up".equals(part) ? "Strumming Up" : "";
                        mc.f_91062_.m_92883_(matricitox, t, f_93620_ + f_93618_ / 2 - mc.f_91062_.m_92895_(t) / 2, f_93621_ + (part == "down" ? -10 : part == "up" ? 10 : 0), 0X000000);
                        if (!this.m_6035_().getString().equals("key.keyboard.0"))
                            mc.f_91062_.m_92883_(matricitox, this.m_6035_().getString().toUpperCase(Locale.ROOT), f_93620_ + f_93618_ / 2 - mc.f_91062_.m_92852_(this.m_6035_()) / 2, f_93621_ + (part == "down" ? 10 : part == "up" ? -10 : 0), 0X000000);

                    }

                    private int getTextureY(int i) {
                        return !this.f_93623_ ? i - this.f_93619_ : (!this.f_93622_ && !this.select ? i : i + this.f_93619_);
                    }
                }

                static class writeKey extends Button {
                    int id;
                    String part;
                    boolean select = false;

                    public writeKey(int id, String part, int x, int y, int widthIn, int heightIn, OnPress process) {
                        super(x, y, widthIn, heightIn, Component.m_237113_(""), process);
                        this.id = id;
                        this.part = part;
                    }

                    @Override
                    public void m_6303_(PoseStack matricitox, int mouseX, int mouseY, float partiCK) {
                        if (this.f_93624_) {
                            Minecraft mc = Minecraft.m_91087_();
                            this.f_93622_ = mouseX >= this.f_93620_ && mouseY >= this.f_93621_ && mouseX < this.f_93620_ + this.f_93618_ && mouseY < this.f_93621_ + this.f_93619_;

                            RenderSystem.m_69478_();
                            RenderSystem.m_69453_();
                            RenderSystem.m_69482_();
                            RenderSystem.m_157427_(GameRenderer::m_172817_);
                            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                            RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/piano.png"));
                            m_93133_(matricitox, this.f_93620_, this.f_93621_ - (part == "black" ? 0 : 20), part == "black" ? 8 : 0, (part == "black" ? 116 : 96) + this.getTextureY(part == "black" ? 20 : 40), this.f_93618_, part == "black" ? 20 : 40, 436, 256);
                            if (!this.m_6035_().getString().equals("key.keyboard.0"))
                                mc.f_91062_.m_92883_(matricitox, this.m_6035_().getString().toUpperCase(Locale.ROOT), f_93620_ + 1, f_93621_ + (part == "black" ? -8 : 21), 0X000000);
                        }
                    }

                    private int getTextureY(int i) {
                        return i * (!this.f_93623_ ? 1 : (!this.f_93622_ && !this.select ? 2 : 3));
                    }
                }

                static class Arrow extends Button {
                    int id;
                    int next;

                    public Arrow(int id, int x, int y, int next, OnPress process) {
                        super(x, y, 23, 13, Component.m_237113_(""), process);
                        this.id = id;
                        this.next = next;
                    }

                    @Override
                    public void m_6303_(PoseStack matricitox, int mouseX, int mouseY, float st) {
                        if (this.f_93624_) {
                            RenderSystem.m_157427_(GameRenderer::m_172817_);
                            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                            RenderSystem.m_157456_(0, ResourceLocation.parse("textures/gui/book.png"));
                            this.m_93228_(matricitox, this.f_93620_, this.f_93621_, mouseX >= this.f_93620_ && mouseY >= this.f_93621_ && mouseX < this.f_93620_ + this.f_93618_ && mouseY < this.f_93621_ + this.f_93619_ ? 23 : 0, 192 + next, 23, 13);
                        }
                    }

                    @Override
                    public void m_7435_(SoundManager pHandler) {
                        pHandler.m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_11713_, 1.0F));
                    }
                }

                static class MusicalInstrumentString extends Button {
                    int id;
                    int flate;
                    int string;
                    boolean select = false;

                    public MusicalInstrumentString(int id, int flate, int string, int x, int y, int width, int height, OnPress onPress) {
                        super(x, y, width, height, Component.m_237113_(""), onPress);
                        this.id = id;
                        this.flate = flate;
                        this.string = string;
                    }

                    @Override
                    public void m_6303_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
                        Minecraft mc = Minecraft.m_91087_();

                        RenderSystem.m_157427_(GameRenderer::m_172817_);
                        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                        RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/guitar.png"));
                        this.f_93622_ = pMouseX >= this.f_93620_ && pMouseY >= this.f_93621_ && pMouseX < this.f_93620_ + this.f_93618_ && pMouseY < this.f_93621_ + this.f_93619_;

                        RenderSystem.m_69478_();
                        RenderSystem.m_69453_();
                        RenderSystem.m_69482_();
                        m_93133_(pPoseStack, this.f_93620_, this.f_93621_ + f_93619_ / 2, 18 + string * 22, getTextureY(181), this.f_93618_, 1, 436, 256);
                        if (!this.m_6035_().getString().equals("key.keyboard.0"))
                            mc.f_91062_.m_92883_(pPoseStack, this.m_6035_().getString().toUpperCase(Locale.ROOT), f_93620_ + (f_93618_ / 2 - mc.f_91062_.m_92852_(this.m_6035_()) / 2), f_93621_ + (f_93619_ / 2 - mc.f_91062_.f_92713_ / 2), -1);

                    }

                    private int getTextureY(int i) {
                        return !this.f_93623_ ? i - 1 : (!this.f_93622_ && !this.select ? i : i + 1);
                    }
                }

                static class EffectSwith extends AbstractWidget {
                    int buttonId;
                    boolean sliderValue;
                    boolean dragging;
                    String useing;

                    public EffectSwith(String usein, int buttonId, int x, int y, boolean value) {
                        super(x, y, 20, 10, Component.m_237113_(""));
                        this.buttonId = buttonId;
                        this.sliderValue = value;
                        this.useing = usein;
                    }

                    @Override
                    protected void m_7212_(double pMouseX, double pMouseY, double pDragX, double pDragY) {
                        if (this.f_93624_ && this.dragging)
                            this.applyValue(pMouseX);
                    }

                    @Override
                    public boolean m_6375_(double pMouseX, double pMouseY, int pButton) {
                        if (super.m_6375_(pMouseX, pMouseY, pButton)) {
                            this.applyValue(pMouseX);
                            this.dragging = true;
                            return true;
                        } else
                            return false;
                    }

                    // pX is the mouse x; the switch turns on past its middle and toggles the electric guitar effect
                    void applyValue(double pX) {
                        float val = (float) (pX - (this.f_93620_ + 4)) / (float) (this.f_93618_ - 8);
                        val = Mth.m_14036_(val, 0.0F, 1.0F);
                        boolean newValue = val > 0.5f;

                        sliderValue = newValue;
                        Controller.setElectricGuitarEffectOn(newValue);
                    }

                    @Override
                    public void m_7691_(double pMouseX, double pMouseY) {
                        this.dragging = false;
                    }

                    @Override
                    public void m_6303_(PoseStack matricitox, int mouseX, int mouseY, float st) {
                        if (this.f_93624_) {
                            RenderSystem.m_157427_(GameRenderer::m_172817_);
                            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                            RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/guitar.png"));
                            this.f_93622_ = mouseX >= this.f_93620_ && mouseY >= this.f_93621_ && mouseX < this.f_93620_ + this.f_93618_ && mouseY < this.f_93621_ + this.f_93619_;

                            RenderSystem.m_69478_();
                            RenderSystem.m_69453_();
                            RenderSystem.m_69482_();
                            // switch background first, then the knob
                            m_93133_(matricitox, this.f_93620_, this.f_93621_, 174, 190, this.f_93618_ / 2, this.f_93619_, 426, 256);
                            m_93133_(matricitox, this.f_93620_ + this.f_93618_ / 2, this.f_93621_, 374 - this.f_93618_ / 2, 190, this.f_93618_ / 2, this.f_93619_, 426, 256);
                            m_93133_(matricitox, this.f_93620_ + (int) ((sliderValue ? 1.0f : 0f) * (float) (this.f_93618_ - 8)), this.f_93621_, 174, (this.f_93623_ ? 180 : 190), 4, 10, 426, 256);
                            m_93133_(matricitox, this.f_93620_ + (int) ((sliderValue ? 1.0f : 0f) * (float) (this.f_93618_ - 8)) + 4, this.f_93621_, 370, (this.f_93623_ ? 180 : 190), 4, 10, 426, 256);
                            if (this.f_93624_ && this.dragging) this.applyValue(mouseX);
                        }
                    }

                    @Override
                    public void m_142291_(NarrationElementOutput pNarrationElementOutput) {
                        this.m_168802_(pNarrationElementOutput);
                    }
                }

                static class funitureSlot extends Button {
                    public int buttonId;
                    CreativeHammer screen;
                    boolean isSelected;

                    public funitureSlot(CreativeHammer screen, int buttonId, int x, int y, int widthIn, int heightIn, boolean isSelected, String name, OnPress process) {
                        super(x, y, widthIn, heightIn, Component.m_237113_(name), process);
                        this.buttonId = buttonId;
                        this.isSelected = isSelected;
                        this.screen = screen;
                    }

                    @Override
                    public void m_6303_(PoseStack pPoseStack, int pMouseX, int pMouseY, float pPartialTick) {
                        if (this.f_93624_) {
                            RenderSystem.m_157427_(GameRenderer::m_172817_);
                            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                            RenderSystem.m_157456_(0, ResourceLocation.fromNamespaceAndPath("bravanex", "textures/gui/button.png"));
                            this.f_93622_ = pMouseX >= this.f_93620_ && pMouseY >= this.f_93621_ && pMouseX < this.f_93620_ + this.f_93618_ && pMouseY < this.f_93621_ + this.f_93619_;

                            RenderSystem.m_69478_();
                            RenderSystem.m_69453_();
                            RenderSystem.m_69482_();

                            m_93133_(pPoseStack, this.f_93620_, this.f_93621_, 0 + (!isSelected ? 0.0f : 36.0f), 0 + (!f_93622_ ? 0.0f : 36.0f), this.f_93618_, this.f_93619_, 72, 72);
                            if (this.f_93622_)
                                screen.slot = this.m_6035_().getString();
                        }
                    }
                }
            }

            private static void renderObj(PoseStack matrix, Minecraft mc, BakedModel model, int posX, int posY, int size) {
                matrix.m_85836_();
                matrix.m_85837_((double) (posX), (double) (posY), 0);
                matrix.m_85845_(Vector3f.f_122223_.m_122240_(-27));
                matrix.m_85845_(Vector3f.f_122225_.m_122240_(-57));
                matrix.m_85841_(1 + size, 1 - size, 1 + size);
                Lighting.m_84931_();
                RenderSystem.m_157427_(GameRenderer::m_172823_);
                RenderSystem.m_157456_(0, InventoryMenu.f_39692_);
                mc.m_91097_().m_118506_(InventoryMenu.f_39692_).setBlurMipmap(false, false);
                RenderSystem.m_69478_();
                RenderSystem.m_69453_();
                model = ForgeHooksClient.handleCameraTransforms(matrix, model, ItemTransforms.TransformType.GUI, false);
                Tesselator tessellator = Tesselator.m_85913_();
                BufferBuilder bufferbuilder = tessellator.m_85915_();
                bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85811_);
                int guiLight = 14540256;
                RandomSource random = RandomSource.m_216335_(42L);
                for (Direction direction : Direction.values()) {
                    List<BakedQuad> sideQuads = model.m_213637_(null, direction, random);

                    for (BakedQuad bakedquad : sideQuads) {
                        bufferbuilder.m_85987_(matrix.m_85850_(), bakedquad, 1.0f, 1.0f, 1.0f, guiLight, OverlayTexture.f_118083_);
                    }
                }

                List<BakedQuad> unculledQuads = model.m_213637_(null, null, random);
                for (BakedQuad bakedquad : unculledQuads) {
                    bufferbuilder.m_85987_(matrix.m_85850_(), bakedquad, 1.0f, 1.0f, 1.0f, guiLight, OverlayTexture.f_118083_);
                }
                tessellator.m_85914_();
                mc.m_91097_().m_118506_(InventoryMenu.f_39692_).restoreLastBlurMipmap();
                matrix.m_85849_();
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

        /**
         * @return block whose model is drawn
         */
        public Block model() {
            return this.model;
        }

        /**
         * @return x offset
         */
        public int getX() {
            return x;
        }

        /**
         * @return y offset
         */
        public int getY() {
            return y;
        }

        /**
         * @return model scale
         */
        public int getSize() {
            return size;
        }

        public String getName() {
            return this.name;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Physics {
        @SubscribeEvent
        public void onDrawHighlight(RenderHighlightEvent.Block ev) {
            BlockHitResult mop = ev.getTarget();
            if (mop.m_6662_() != HitResult.Type.BLOCK) {
                return;
            }
            Camera renderInfo = ev.getCamera();
            Entity entity = renderInfo.m_90592_();
            if (!(entity instanceof Player))
                return;
            BlockPos pos = mop.m_82425_();
            Level world = ev.getCamera().m_90592_().f_19853_;
            BlockState state = world.m_8055_(pos);
            PoseStack poseStack = ev.getPoseStack();
            if (!(state.m_60734_() instanceof Objects.Furniture))
                return;
            double px = renderInfo.m_90583_().m_7096_();
            double py = renderInfo.m_90583_().m_7098_();
            double pz = renderInfo.m_90583_().m_7094_();
            ev.setCanceled(true);
            poseStack.m_85836_();
            RenderSystem.m_69832_(2.0F);
            Objects.Furniture furniture = ((Objects.Furniture) state.m_60734_());
            AABB box[] = furniture.getBoxs();
            VertexConsumer builder = ev.getMultiBufferSource().m_6299_(RenderType.m_110504_());
            for (AABB bb : box) {
                AABB renderBox = furniture.getRotateBox(state, bb).m_82338_(pos).m_82400_(0.002);
                drawSelectionBox(poseStack, builder, renderBox, px, py, pz, 1f, 0f, 0.9f, 0.8f);
            }
            AABB gate = furniture.getRotateBox(state, furniture.getBox()).m_82338_(pos).m_82400_(0.0025);
            drawSelectionBox(poseStack, builder, gate, px, py, pz, 0f, 1f, 1, 1);
            poseStack.m_85849_();
        }

        private void drawSelectionBox(PoseStack ms, VertexConsumer buffer, AABB bb, double camX, double camY, double camZ, float r, float g, float b, float a) {
            LevelRenderer.m_109608_(ms, buffer, bb.f_82288_ - camX, bb.f_82289_ - camY, bb.f_82290_ - camZ, bb.f_82291_ - camX, bb.f_82292_ - camY, bb.f_82293_ - camZ, r, g, b, a);
        }
    }
}
