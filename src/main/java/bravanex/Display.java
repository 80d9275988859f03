/*
 * Draws the client side of a furniture and instrument mod. Block entity renderers show showcase
 * contents and vase flowers, a model-baking hook wraps three instrument item models with per-view
 * transforms, and container screens turn keyboard keys into notes that are sent to the server as
 * sound packets. The instrument screens share one scheme: a button's id is also its index in the
 * screen's child list, key codes map to lists of ids, per-string sorted sets decide the sounding
 * fret, and a tick counter briefly disables triggered pick and strum buttons. The builder screens
 * draw furniture previews through renderObj from ModelParameter tables, and a highlight handler
 * replaces the outline drawn around furniture blocks.
 */
package bravanex;

import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Vector3f;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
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
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.RenderHighlightEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import org.lwjgl.glfw.GLFW;

/**
 * Has no fields of its own; all behaviour sits in nested static classes, which are registered or
 * constructed on their own.
 */
public class Display
{

    /**
     * Groups the block entity renderers. It is protected, so only this package and subclasses of
     * Display can reach it.
     */
    protected static class Renders
    {
        /**
         * Renderers for the showcase and vase block entities, plus the flower lookup table that
         * the vase renderer reads.
         */
        static class TileEntity {
            /**
             * Maps a vanilla flower block to the reserve block whose model is drawn standing in a
             * vase. The static block below fills it once, and a flower with no entry looks up as
             * null.
             */
            static Map<Block, Block> flower_model = new HashMap<>();
            static {
                // Each value is resolved through get() once, when this class is initialised, and
                // not on every frame. A later put with a key that is already present replaces the
                // earlier value.
                flower_model.put(Blocks.f_50112_, Objects.Blocks.reserve_rose.get());
                flower_model.put(Blocks.f_50113_, Objects.Blocks.reserve_orchid.get());
                flower_model.put(Blocks.f_50114_, Objects.Blocks.reserve_allium.get());
                flower_model.put(Blocks.f_50115_, Objects.Blocks.reserve_houstonia.get());
                flower_model.put(Blocks.f_50116_, Objects.Blocks.reserve_tulip_red.get());
                flower_model.put(Blocks.f_50117_, Objects.Blocks.reserve_tulip_orange.get());
                flower_model.put(Blocks.f_50118_, Objects.Blocks.reserve_tulip_white.get());
                flower_model.put(Blocks.f_50119_, Objects.Blocks.reserve_tulip_pink.get());
                flower_model.put(Blocks.f_50120_, Objects.Blocks.reserve_daisy.get());
                flower_model.put(Blocks.f_50111_, Objects.Blocks.reserve_dandelion.get());
                flower_model.put(Blocks.f_50113_, Objects.Blocks.reserve_blue_orchid.get());
                flower_model.put(Blocks.f_50121_, Objects.Blocks.reserve_cornflower.get());
                flower_model.put(Blocks.f_50070_, Objects.Blocks.reserve_wither_rose.get());
                flower_model.put(Blocks.f_50071_, Objects.Blocks.reserve_lily_of_the_valley.get());
            }
            /**
             * Draws up to six items held by a showcase block entity. They sit in a grid two
             * columns wide and three rows high, placed and turned according to the block's
             * horizontal facing.
             */
            public static class Showcase implements BlockEntityRenderer<Objects.TileEntitys.Showcase>
            {
                /**
                 * The provider context is ignored, and the renderer keeps no state of its own
                 * between frames.
                 */
                public Showcase(BlockEntityRendererProvider.Context dispatcher) {}

                /**
                 * Per-frame entry point. Partial ticks are not used, and the light and overlay
                 * values passed in are forwarded unchanged to every item drawn.
                 */
                @Override
                public void m_6922_(Objects.TileEntitys.Showcase blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
                    // With no level there is nothing to draw against, so the method returns before
                    // it reads the block state.
                    if(blockEntity.m_58904_() == null)
                        return;

                    BlockState state = blockEntity.m_58900_();
                    // Only states that carry the horizontal facing property are drawn. For any
                    // other state the method draws nothing and returns normally.
                    if(state.m_61138_(HorizontalDirectionalBlock.f_54117_)){
                        // Base height for the rows. The expression y + 0.5 - i gives row centres
                        // of 2.5, 1.5 and 0.5 blocks, so slot rows run from the top down.
                        int y = 2;
                        int id = 0;
                        // ii picks the column and i the row. With this nesting, id counts 0 to 5,
                        // so slots 0-2 fill the first column top to bottom and slots 3-5 fill the
                        // second.
                        for (int ii = 0; ii < 2; ii++)
                        for (int i = 0; i < 3; i++)
                        {
                            // Each item gets its own pose push, which the pop at the end of the
                            // loop body undoes. Without the pair, the translate, scale and rotate
                            // of one slot would add up into the next slot.
                            poseStack.m_85836_();
                            // Beds get a smaller scale and a different centre than other items.
                            // The test reads the item in slot id before the increment in the draw
                            // call below moves id on.
                            if (blockEntity.m_8020_(id).m_41720_() instanceof BedItem){
                                // The second column is offset one whole block across the facing.
                                // NORTH adds ii to x, SOUTH subtracts it, EAST adds ii to z and
                                // WEST subtracts it. Example: facing NORTH, a bed in slot 4 (ii =
                                // 1, i = 1) lands at x = 0.7 + 1 = 1.7, y = 1.5, z = 0.5.
                                poseStack.m_85837_(
                                    (state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.NORTH || state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.SOUTH ? 0.7 : 0.5) -
                                    (state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.NORTH ? (0 - ii) : state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.SOUTH ? (ii) : 0),

                                    y + 0.5 - i,

                                    (state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.EAST || state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.WEST ? 0.7 : 0.5
                                    ) - (state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.EAST ? (0 - ii) : state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.WEST ? (ii) : 0)
                                );
                                // Beds are drawn at 0.3 scale on every axis, against 0.5 for other
                                // items.
                                poseStack.m_85841_(0.3F, 0.3F, 0.3F);
                                // Beds are turned 90 degrees about the Y axis when the block faces
                                // north or south, while other items turn for east or west. So for
                                // any facing, beds and other items lie at right angles to each
                                // other.
                                if (
                                    state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.NORTH ||
                                    state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.SOUTH
                                )
                                    poseStack.m_85845_(Vector3f.f_122225_.m_122240_(90));
                            }else {
                                // Non-bed items sit at the block centre on both horizontal axes,
                                // plus the same column offset. Example: facing WEST, slot 3 (ii =
                                // 1, i = 0) gives x = 0.5, y = 2.5, z = 0.5 - 1 = -0.5.
                                poseStack.m_85837_(
                                    0.5 - (state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.NORTH ? (0 - ii) : state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.SOUTH ? (ii) : 0),
                                    y + 0.5 - i,
                                    0.5 - (state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.EAST ? (0 - ii) : state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.WEST ? (ii) : 0)
                                );
                                poseStack.m_85841_(0.5F, 0.5F, 0.5F);
                                if (
                                    state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.EAST ||
                                    state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.WEST
                                )
                                    poseStack.m_85845_(Vector3f.f_122225_.m_122240_(90));
                            }
                            // A new stack made from the slot's item is rendered, so the slot's
                            // count and extra data do not reach the drawing. The id++ inside this
                            // call is the only place the slot index moves on.
                            Minecraft.m_91087_().m_91291_().m_174269_(new ItemStack(blockEntity.m_8020_(id++).m_41720_()), ItemTransforms.TransformType.NONE, combinedLight, combinedOverlay, poseStack, buffer, 0);
                            poseStack.m_85849_();
                        }
                    }



                }
            }

            /**
             * Draws the flower held by a vase block entity, using the item form of its mapped
             * reserve block, placed near the top of the block space.
             */
            public static class Vase implements BlockEntityRenderer<Objects.TileEntitys.Vase>
            {
                /**
                 * The context is ignored, as in the showcase renderer.
                 */
                public Vase(BlockEntityRendererProvider.Context dispatcher) {}

                @Override
                public void m_6922_(Objects.TileEntitys.Vase blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
                    // Nothing is drawn while the vase's getItem() reports an empty stack.
                    if(!blockEntity.getItem().m_41619_())
                    {
                        poseStack.m_85836_();
                        // Centred on x and z at 0.95 blocks up. The scale that follows is 1 on
                        // every axis, so it leaves the pose as it is.
                        poseStack.m_85837_(0.5, 0.95, 0.5);
                        poseStack.m_85841_(1, 1, 1);
                        // The potted item is turned into its block, that block is looked up in
                        // flower_model, and a new stack of the mapped block is drawn. A block
                        // outside the map looks up as null.
                        Minecraft.m_91087_().m_91291_().m_174269_(new ItemStack(flower_model.get(Block.m_49814_(blockEntity.getFlowerPotItem()))), ItemTransforms.TransformType.NONE, combinedLight, combinedOverlay, poseStack, buffer, 0);
                        poseStack.m_85849_();
                    }
                }
            }
        }
    }




    /**
     * Listens on the mod event bus, on the client only, for the end of model baking.
     */
    @Mod.EventBusSubscriber(modid = "bravanex", bus = Mod.EventBusSubscriber.Bus.MOD, value = net.minecraftforge.api.distmarker.Dist.CLIENT)
    public static final class RenderEvent {
        /**
         * Inventory-variant model locations of the three stringed instruments. Each one is looked
         * up, and then replaced, in the baked model map.
         */
        private static net.minecraft.client.resources.model.ModelResourceLocation bass = new net.minecraft.client.resources.model.ModelResourceLocation("bravanex", "bass", "inventory");
        private static net.minecraft.client.resources.model.ModelResourceLocation electric_guitar = new net.minecraft.client.resources.model.ModelResourceLocation("bravanex", "electric_guitar", "inventory");
        private static net.minecraft.client.resources.model.ModelResourceLocation guitar = new net.minecraft.client.resources.model.ModelResourceLocation("bravanex", "guitar", "inventory");

        /**
         * Runs once baking completes and wraps the bass, electric guitar and guitar models in
         * turn. Each wrap is independent of the others.
         */
        @net.minecraftforge.eventbus.api.SubscribeEvent
        public static void bakeObjs(net.minecraftforge.client.event.ModelEvent.BakingCompleted e) {
            bakeObj(bass, e);
            bakeObj(electric_guitar, e);
            bakeObj(guitar, e);
        }

        /**
         * Replaces one baked model with a PerspectiveModelWrapper that holds fixed per-view
         * transforms. A location that is absent from the map is left alone, with no error.
         */
        static void bakeObj(net.minecraft.client.resources.model.ModelResourceLocation modelLoc, net.minecraftforge.client.event.ModelEvent.BakingCompleted e) {
            final net.minecraft.client.resources.model.BakedModel base = e.getModels().get(modelLoc);
            if (base == null) return;



            // Seven views get a transform from trsr (rotation degrees for x, y and z, then
            // translation x, y, z, then one uniform scale). A view that is not listed falls
            // through to the wrapped model in applyTransform. The raw cast lets the builder's
            // untyped map be assigned to the typed variable.
            final com.google.common.collect.ImmutableMap<net.minecraft.client.renderer.block.model.ItemTransforms.TransformType, com.mojang.math.Transformation> map = (com.google.common.collect.ImmutableMap) com.google.common.collect.ImmutableMap.builder()
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, trsr(-105.48f,7.23f,126.83f,0.8125f,0.36718750f,0.296875f,1.6875f))
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND, trsr(98.32f,73.75f,-100.82f,0.25520834f,-1.20833333f,2.40740740f,1.6875f))
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.FIRST_PERSON_RIGHT_HAND, trsr(163.39f,16.0f,123.37f,0.46875f,-0.109375f,0.875f,1.6875f))
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.FIRST_PERSON_LEFT_HAND, trsr(-15f,180f,0,2.142857f,-0.35f,0.875f,1.6875f))
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.GROUND, trsr(13.f,0,0,0.4296875f,0.2109375f,0.25f,1.6875f))
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.GUI, trsr(19.96f,-15.09f,-49.60f,0.f,0.f,0.f,1.3f))
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.FIXED, trsr(-12f,180f,45f,-0.1f,-0.10f,0.6f,1.3f))
                    .build();

            // wrap the original model with the transforms
            final PerspectiveModelWrapper wrapper = new PerspectiveModelWrapper(base, map);
            // Writing back under the same location makes the wrapper take the place of the
            // original model for every later lookup of that map.
            e.getModels().put(modelLoc, wrapper);
        }

        /**
         * Wraps a baked model and pushes an extra transform for each listed view before the
         * wrapped model's own handling runs.
         */
        public static class PerspectiveModelWrapper extends net.minecraftforge.client.model.BakedModelWrapper<net.minecraft.client.resources.model.BakedModel> {

            /**
             * Per-view transforms. The map is immutable, so the same instance can be handed in
             * without copying.
             */
            private final com.google.common.collect.ImmutableMap<net.minecraft.client.renderer.block.model.ItemTransforms.TransformType, com.mojang.math.Transformation> transforms;

            public PerspectiveModelWrapper(net.minecraft.client.resources.model.BakedModel original,
                                           com.google.common.collect.ImmutableMap<net.minecraft.client.renderer.block.model.ItemTransforms.TransformType, com.mojang.math.Transformation> transforms) {
                super(original);
                this.transforms = transforms;
            }

            /**
             * Looks up the transform for the requested view and pushes it onto the pose stack,
             * mirrored first when drawing for the left hand. It then delegates to the wrapped
             * model with the same stack and returns whatever that returns.
             */
            @Override
            public net.minecraft.client.resources.model.BakedModel applyTransform(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType transformType, com.mojang.blaze3d.vertex.PoseStack poseStack, boolean applyLeftHand) {
                final com.mojang.math.Transformation transform = transforms.get(transformType);
                // No entry, or an identity transform, would add nothing, so the call goes straight
                // to the wrapped model with the stack untouched.
                if (transform == null || transform.isIdentity()) {
                    return super.applyTransform(transformType, poseStack, applyLeftHand);
                }
                if (applyLeftHand) {
                    // mirror the transform: x -> -x, y/z unchanged; the mirrored rotation is (x, -y, -z, w)
                    final com.mojang.math.Vector3f t0 = transform.m_175940_(); // translation
                    // Only x is negated. Example: a translation of (0.25, -1.2, 2.4) becomes
                    // (-0.25, -1.2, 2.4).
                    final com.mojang.math.Vector3f t = new com.mojang.math.Vector3f(-t0.m_122239_(), t0.m_122260_(), t0.m_122269_());

                    final com.mojang.math.Quaternion q0 = transform.m_121105_(); // rotation: x, y, z, w
                    // Negating x and w gives (-x, y, z, -w). That is the stated mirror (x, -y, -z,
                    // w) multiplied by -1, and a quaternion and its negation describe the same
                    // rotation.
                    final com.mojang.math.Quaternion q = new com.mojang.math.Quaternion(-q0.m_80140_(), q0.m_80150_(), q0.m_80153_(), -q0.m_80156_());

                    // Scale is kept as it is. The fourth constructor argument below is also taken
                    // unchanged from the original transform.
                    final com.mojang.math.Vector3f s = transform.m_175941_();

                    // build the mirrored Transformation and push it
                    new com.mojang.math.Transformation(t, q, s, transform.m_175942_()).push(poseStack);
                } else {
                    // Right-hand views, and views that are not hand views, push the transform
                    // unchanged.
                    transform.push(poseStack);
                }
                // Delegating after the push stacks the wrapped model's own handling on top of the
                // transform pushed here, not in place of it.
                return super.applyTransform(transformType, poseStack, applyLeftHand);
            }


        }
        /**
         * Builds a Transformation from three Euler angles in degrees, a translation, and one scale
         * used on all three axes.
         */
        private static com.mojang.math.Transformation trsr(float rx, float ry, float rz, float tx, float ty, float tz, float scale) {
            // translate, then rotate, then scale (T*R*S)
            final com.mojang.math.Vector3f translation = new com.mojang.math.Vector3f(tx, ty, tz);
            final com.mojang.math.Vector3f scaleVec = new com.mojang.math.Vector3f(scale, scale, scale);
            // The rotation is composed by multiplying the X quaternion by Y and then by Z.
            // Changing this order changes the result whenever more than one angle is non-zero.
            com.mojang.math.Quaternion rotation = com.mojang.math.Vector3f.f_122223_.m_122240_(rx);
            rotation.m_80148_(com.mojang.math.Vector3f.f_122225_.m_122240_(ry));
            rotation.m_80148_(com.mojang.math.Vector3f.f_122227_.m_122240_(rz));
            return new com.mojang.math.Transformation(translation, rotation, scaleVec, null);
        }
    }




    /**
     * Placement of one furniture preview: the block whose default-state model is drawn, pixel
     * offsets added to the screen's anchor point, the size handed to renderObj, and a display
     * name. Each builder screen keeps its own table of these, indexed by recipe or selection
     * number.
     */
    static class ModelParameter {
        Block model;
        int x;
        int y;
        int size;
        /**
         * Text drawn by Box and CreatorGuide, and used as the slot message, and so the tooltip, in
         * CreativeHammer.
         */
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




    /**
     * Client screens and the widgets they use.
     */
    static class UI
    {
        /**
         * Container screens, the setup hook that binds them to menu types, their custom widgets,
         * and the shared model preview drawer.
         */
        static class Screens
        {

            /**
             * Called during client setup. Each menu type is bound to the constructor of its screen
             * class, so opening that menu on the client builds that screen.
             */
            public static void register(final FMLClientSetupEvent event)
            {
                // The bindings run through enqueueWork, so they happen on the main thread after
                // the parallel setup phase and not on a setup worker.
                event.enqueueWork(() -> {
                    // Two of the menu names differ from their screens: CREATIVEDISC opens
                    // CreativeHammer and CREATORDISC opens CreatorGuide. The bass, drum, electric
                    // guitar, guitar and piano menus share the ContainerMusicalInstrument class
                    // but are separate menu types.
                    MenuScreens.m_96206_(Process.Containers.BOX.get(), Box::new);
                    MenuScreens.m_96206_(Process.Containers.CREATIVEDISC.get(), CreativeHammer::new);
                    MenuScreens.m_96206_(Process.Containers.CREATORDISC.get(), CreatorGuide::new);
                    MenuScreens.m_96206_(Process.Containers.BASS.get(), Bass::new);
                    MenuScreens.m_96206_(Process.Containers.COUNTER.get(), Counter::new);
                    MenuScreens.m_96206_(Process.Containers.DRUM.get(), Drum::new);
                    MenuScreens.m_96206_(Process.Containers.ELECTRIC_GUITAR.get(), ElectricGuitar::new);
                    MenuScreens.m_96206_(Process.Containers.GUITAR.get(), Guitar::new);
                    MenuScreens.m_96206_(Process.Containers.OVEN.get(), Oven::new);
                    MenuScreens.m_96206_(Process.Containers.PIANO.get(), Piano::new);
                    MenuScreens.m_96206_(Process.Containers.REFRIGERATOR.get(), Refrigerator::new);
                    MenuScreens.m_96206_(Process.Containers.SHOWCASE.get(), Showcase::new);
                    MenuScreens.m_96206_(Process.Containers.TRASH.get(), Trash::new);
                });
            }

            /**
             * Bass screen with four strings of twenty fret buttons and one pick button per string.
             * Fret keys only move a string's current fret. Pressing a pick key sends the sound for
             * that string at its current fret. Clicking a button enters binding mode, and the next
             * key press is stored for that button in Controller.
             */
            static class Bass
                    extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument> {
                Process.Containers.ContainerMusicalInstrument container;
                /**
                 * Key code to every button id bound to it, so one key may drive several frets and
                 * picks at once. rememberButton rebuilds it from Controller.
                 */
                Map<Integer, List<Integer>> key_control_button = new HashMap<>();
                /**
                 * The button waiting for a key, or null. It is static, so it is shared by every
                 * Bass screen and is not cleared when the widgets are rebuilt.
                 */
                static Buttons.MusicalInstrumentString buttonSelected;
                /**
                 * Current fret of each string. 0 means open, and a value v from 1 to 20 means the
                 * fret button at index v - 1 on that string is the highest one held.
                 */
                int string_1 = 0;
                int string_2 = 0;
                int string_3 = 0;
                int string_4 = 0;
                /**
                 * Fret key codes that are currently down. It keeps operating-system key repeat
                 * from pressing the same frets twice, and makes a release count only for a key
                 * whose press was handled here.
                 */
                private final Set<Integer> heldKeys = new HashSet<>();

                /**
                 * For each string, the ids of the fret buttons held down. It is sorted, so last()
                 * gives the highest id, which is the sounding fret.
                 */
                private final TreeSet<Integer>[] pressedByString = new TreeSet[4];

                /**
                 * Pick button id to the uiTick at which the button becomes active again.
                 */
                private final Map<Integer, Integer> pickFlashEndTick = new HashMap<>();
                /**
                 * How many ticks a triggered pick button stays disabled to show the hit.
                 */
                private static final int PICK_BLINK_TICKS = 2;
                /**
                 * Counts ticks over the life of this screen object. It is only compared with the
                 * end ticks stored in pickFlashEndTick.
                 */
                private int uiTick = 0;

                /**
                 * Pick key codes currently down. A press whose key is already here is a repeat and
                 * is ignored.
                 */
                private final Set<Integer> pickHeldKeys = new HashSet<>();

                public Bass(Process.Containers.ContainerMusicalInstrument container, Inventory inventory, Component text) {
                    super(container, inventory, text);
                    this.container = container;
                }

                /**
                 * Draws nothing, so none of the default container labels appear. The title and
                 * prompt are drawn in the background pass instead.
                 */
                protected void m_7027_(PoseStack pPoseStack, int pMouseX, int pMouseY) {
                }

                /**
                 * Draws the 426 by 180 panel centred on the screen from a 426 by 256 sheet, then a
                 * grid of fretboard tiles, the fret dividers, the colour strips beside the pick
                 * buttons, and the handle image.
                 */
                protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(ms);
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1, 1, 1, 1);
                    RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/guitar.png"));
                    // 426 / 2 is 213, so the left edge width / 2 - 213 centres the panel
                    // horizontally, and the top sits 98 pixels above the middle.
                    m_93133_(ms, this.f_96543_ / 2 - 426 / 2, this.f_96544_ / 2 - 98, 0, 0, 426, 180, 426, 256);
                    // 26 columns (0 to 400 in steps of 16) by 5 rows (0 to 60 in steps of 15) of
                    // 16 by 16 tiles. Because the row step is 15, neighbouring rows overlap by one
                    // pixel.
                    for (int w = 0; w < 416; w += 16) {
                        for (int h = 0; h < 75; h += 15) {
                            m_93133_(ms, this.f_96543_ / 2 - 426 / 2 + 5 + w, this.f_96544_ / 2 - 78 + h, 0, 181, 16, 16, 426, 256);
                        }
                    }
                    // Twenty-one divider lines, 20 pixels apart to match the 20-pixel fret button
                    // width. Each is drawn as two 38-high pieces, at +0 and at +37.
                    for (int w = 0; w < 416; w += 20) {
                        m_93133_(ms, this.f_96543_ / 2 - 426 / 2 + 5 + w, this.f_96544_ / 2 - 78, 16, 181, 1, 38, 426, 256);
                        m_93133_(ms, this.f_96543_ / 2 - 426 / 2 + 5 + w, this.f_96544_ / 2 - 78 + 37, 16, 181, 1, 38, 426, 256);
                    }
                    m_93133_(ms, this.f_96543_ / 2 + 55, this.f_96544_ / 2 + 1, 17, 184, 102, 72, 426, 256);
                    // With the flipped order, the colour index counts up while the row counts
                    // down, so the colour follows the string and not its row. Row 3 gets colour 0.
                    if (Controller.bass_flip_string){
                        for (int h = 3, color = 0; h >= 0; --h, ++color){
                            // One 15-pixel strip per string beside the pick buttons. Texture u =
                            // 18 + 21 * colour selects the strip, so colour 2 reads from u 60.
                            m_93133_(ms, this.f_96543_ / 2 - 215 + 408, this.f_96544_ / 2 - 65 + 15 * h, 18 + 21 * color, 181, 15, 1, 426, 256);
                        }
                        // Six short strips per string across the handle, 17 pixels apart, using
                        // the same colour order as above.
                        for (int w = 0; w < 6; w ++)	for (int h = 3, color = 0; h >= 0; --h, ++color)
                            m_93133_(ms, this.f_96543_ / 2 + 55 + 17 * w, this.f_96544_ / 2 + 13 + 15 * h, 18 + 21 * color, 181, 20, 1, 426, 256);
                    } else {
                        for (int h = 0; h < 4; h ++){
                            m_93133_(ms, this.f_96543_ / 2 - 215 + 408, this.f_96544_ / 2 - 65 + 15 * h, 18 + 21 * h, 181, 15, 1, 426, 256);
                        }
                        for (int w = 0; w < 6; w ++)	for (int h = 0; h < 4; h ++)
                            m_93133_(ms, this.f_96543_ / 2 + 55 + 17 * w, this.f_96544_ / 2 + 13 + 15 * h, 18 + 21 * h, 181, 20, 1, 426, 256);
                    }
                    // Title centred horizontally, 90 pixels above the middle. The prompt after it
                    // is non-empty only while a button waits for a key, and it is shifted 70
                    // pixels left.
                    this.f_96547_.m_92883_(ms, "Bass", this.f_96543_ / 2 - this.f_96547_.m_92895_("Bass") / 2, this.f_96544_ / 2 - 90, 0);
                    String s = buttonSelected != null ? "Press Your Keyboard" : "";
                    this.f_96547_.m_92883_(ms, s, this.f_96543_ / 2 - this.f_96547_.m_92895_(s) / 2 - 70, this.f_96544_ / 2 + 30, 0);
                }

                /**
                 * Rebuilds every widget from Controller's current bindings. The Invert String
                 * Order button also calls it, so it has to work when run again on an open screen.
                 */
                @Override
                public void m_7856_() {
                    super.m_7856_();
                    this.m_169413_();
                    // Forgets held pick keys, so a pick key that was down before the rebuild can
                    // trigger again.
                    pickHeldKeys.clear();

                    // Ids are handed out in the order the widgets are added: 0-79 frets, then
                    // 80-83 picks, then the invert button at 84. enableButton and disableButton
                    // index the child list with these ids, so the order of additions must stay the
                    // same as the order of ids.
                    int id = 0;

                    // Flipping changes only the row each string occupies. The ids, the string
                    // field and the colour still run from 0 to 3 together, so id / 20 stays equal
                    // to the button's string in both orders.
                    if (Controller.bass_flip_string){
                        for (int string = 3, color = 0; string >= 0; --string, ++color) {
                            for (int flate = 0; flate < 20; ++flate, ++id) {
                                final Buttons.MusicalInstrumentString button;
                                // Button x = width / 2 - 207 + 20 * fret, and y = height / 2 - 71
                                // + 15 * row. Example: fret 5 on row 2 sits at width / 2 - 107,
                                // height / 2 - 41.
                                this.m_142416_(button = new Buttons.MusicalInstrumentString(id, flate, color, this.f_96543_ / 2 - 207 + 20 * flate,
                                        this.f_96544_ / 2 - 71 + 15 * string, 20, 12, (b) -> {
                                    for (GuiEventListener w : m_6702_())
                                        if (w instanceof Buttons.MusicalInstrumentString)
                                            ((Buttons.MusicalInstrumentString) w).select = false;
                                    ((Buttons.MusicalInstrumentString) b).select = true;
                                    buttonSelected = (Buttons.MusicalInstrumentString) b;
                                }));
                                // A stored -1 means unbound and gives an empty label. Any other
                                // code is shown by its key's name.
                                button.m_93666_(Controller.bass.get(id) == -1
                                        ? Component.m_237113_("")
                                        : InputConstants.m_84827_(Controller.bass.get(id), 0).m_84875_());
                            }
                        }
                        // Pick buttons continue the same id sequence after the frets. They get
                        // flate 20, which keeps them apart from the fret values 0-19.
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
                            // The pick binding is read by colour, which is the same index stored
                            // as the button's string, so the label matches the slot that m_7933_
                            // writes back to.
                            button.m_93666_(Controller.bass_pick.get(color) == -1
                                    ? Component.m_237113_("")
                                    : InputConstants.m_84827_(Controller.bass_pick.get(color), 0).m_84875_());
                            ++id;
                        }
                    } else{
                        // Normal order: the row equals the string, so string 0 is the top row and
                        // ids 0-19 sit on it.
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
                    // Toggles the stored string order and rebuilds the screen at once, so the rows
                    // swap without reopening it.
                    this.m_142416_(new Button(this.f_96543_ / 2 - 205, this.f_96544_ / 2 + 52, 120, 20,
                            Component.m_237113_("Invert String Order"), (b) -> {
                        Controller.setBassFlipString(!Controller.bass_flip_string);
                        this.m_7856_();
                    }));
                    // The key map and the held sets are rebuilt after the buttons exist. Clearing
                    // the held sets means no fret from before the rebuild stays pressed.
                    rememberButton();
                    initPressedSetsIfNeeded();
                }

                /**
                 * Rebuilds key_control_button from Controller: fret ids first, then pick ids
                 * offset by the fret count. Codes of -1 are unbound and skipped. With 80 fret
                 * entries, a key bound to pick 2 maps to id 82.
                 */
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

                /**
                 * Creates each string's set the first time and empties it on every later call, so
                 * held frets never outlive a rebuild.
                 */
                private void initPressedSetsIfNeeded(){
                    for (int s = 0; s < 4; ++s){
                        if (pressedByString[s] == null) pressedByString[s] = new TreeSet<>();
                        else pressedByString[s].clear();
                    }
                }

                /**
                 * Per-tick work: advances uiTick and ends the pick flashes whose end tick has
                 * come. Example: a pick pressed at uiTick 10 is stored with 12. Tick 11 keeps it
                 * disabled, and tick 12 re-enables and removes it, so it is off for two ticks.
                 */
                @Override
                public void m_181908_(){
                    super.m_181908_();
                    ++uiTick;
                    if (!pickFlashEndTick.isEmpty()){
                        // Walking the entries with an explicit iterator allows it.remove() during
                        // the loop without a concurrent modification error.
                        final var it = pickFlashEndTick.entrySet().iterator();
                        while (it.hasNext()){
                            final var e = it.next();
                            final int pickId = e.getKey();
                            final int endTick = e.getValue();
                            if (uiTick >= endTick){
                                enableButton(pickId);
                                it.remove();
                            } else {
                                // Entries that are not yet due are disabled again on every tick,
                                // so anything that re-enabled the button in between does not cut
                                // the flash short.
                                disableButton(pickId);
                            }
                        }
                    }
                }

                /**
                 * Sets the active flag of the widget at index id. Ids out of range are ignored.
                 * The cast assumes every widget at a button id is a Button.
                 */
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

                /**
                 * Fret ids 0-79 map to strings 0-3 (47 maps to 2, for example). Anything else,
                 * including pick ids, gives -1.
                 */
                private int stringOf(int id){
                    if (id < 0 || id >= 80) return -1;
                    return id / 20;
                }
                /**
                 * First and last fret ids of string s. For example, string 2 spans 40 to 59.
                 */
                private int startIdOf(int s){ return s * 20; }
                private int endIdOf(int s){ return s * 20 + 19; }

                /**
                 * Recomputes one string from its held set. Every fret button on it is re-enabled,
                 * the highest held one is disabled to mark it, and that string's fret field is
                 * set. An empty set gives fret 0, the open string.
                 */
                private void applyStateForString(int s){
                    if (s < 0 || s >= 4) return;
                    for (int id = startIdOf(s); id <= endIdOf(s) && id < this.m_6702_().size(); ++id){
                        enableButton(id);
                    }
                    TreeSet<Integer> set = pressedByString[s];
                    final Integer top = (set == null || set.isEmpty()) ? null : set.last();
                    if (top != null) disableButton(top);
                    // Example: a top id of 47 on string 2 gives 47 % 20 + 1 = 8, so string_3
                    // becomes 8.
                    final int pointer = (top == null) ? 0 : ((top % 20) + 1);
                    switch (s){
                        case 0: this.string_1 = pointer; break;
                        case 1: this.string_2 = pointer; break;
                        case 2: this.string_3 = pointer; break;
                        case 3: this.string_4 = pointer; break;
                    }
                }

                /**
                 * Adds a fret id to its string's held set and refreshes that string. Holding 45
                 * and then 47 makes 47 the top. Releasing 47 leaves 45, so the fret falls back to
                 * 6.
                 */
                private void pressIdInItsString(int id) {
                    int s = stringOf(id);
                    if (s == -1) return;
                    TreeSet<Integer> set = pressedByString[s];
                    final Integer topBefore = set.isEmpty() ? null : set.last();
                    // A higher id becomes the new top. A lower id is recorded but does not sound.
                    // An id equal to the top is already in the set and changes nothing.
                    if (topBefore == null || id > topBefore) {
                        set.remove(id); set.add(id);
                    } else if (id < topBefore) {
                        set.add(id);
                    }
                    applyStateForString(s);
                }

                /**
                 * Removes the id from its string's held set. The next lower held fret, if there is
                 * one, becomes the sounding fret.
                 */
                private void releaseIdInItsString(int id){
                    int s = stringOf(id);
                    if (s == -1) return;
                    pressedByString[s].remove(id);
                    applyStateForString(s);
                }

                /**
                 * Handles a key press in priority order: binding mode, pick keys, fret keys,
                 * Escape to close, then the default handling. A key bound to both a pick and a
                 * fret acts only as a pick.
                 */
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    if (buttonSelected != null) {
                        // In binding mode, Escape clears the binding to -1 instead of closing the
                        // screen.
                        final boolean clear = keyCode == GLFW.GLFW_KEY_ESCAPE;
                        buttonSelected.select = false;

                        final int STRINGS = 4;
                        final int FRETS_PER_STRING = 20;
                        final int TOTAL_FRET_BTNS = STRINGS * FRETS_PER_STRING; // 80

                        // Ids below 80 are fret buttons and go to the fret table. The rest are
                        // picks and are stored by string index.
                        if (buttonSelected.id < TOTAL_FRET_BTNS){
                            Controller.setBassKeys(buttonSelected.id, buttonSelected.string, buttonSelected.flate, clear ? -1 : keyCode);
                            final int stored = Controller.bass.get(buttonSelected.id);
                            buttonSelected.m_93666_(clear
                                    ? Component.m_237113_("")
                                    : InputConstants.m_84827_(stored, 0).m_84875_());
                        } else{
                            // The label is built from the code read back from Controller, not from
                            // the pressed key, so it shows what was stored.
                            Controller.setBassPickKey(buttonSelected.string, clear ? -1 : keyCode);
                            final int stored = Controller.bass_pick.get(buttonSelected.string);
                            buttonSelected.m_93666_(clear
                                    ? Component.m_237113_("")
                                    : InputConstants.m_84827_(stored, 0).m_84875_());
                        }
                        // Leaving binding mode and then rebuilding the map makes the new binding
                        // work on the very next key press.
                        buttonSelected = null;

                        rememberButton();

                        return true;
                    }

                    final List<Integer> ids = key_control_button.get(keyCode);

                    if (ids != null && !ids.isEmpty()){
                        final int TOTAL_FRET_BTNS = Controller.bass.size();
                        ArrayList<Integer> pickIds = new ArrayList<>();
                        for (int id : ids) {
                            // Pick ids sit right after the frets: with 80 fret entries they are
                            // 80-83.
                            if (id >= TOTAL_FRET_BTNS && id < TOTAL_FRET_BTNS + 4) {
                                pickIds.add(id);
                            }
                        }
                        if (!pickIds.isEmpty()){
                            // A key that is still down since its last press is a repeat, and the
                            // method returns at once without sending a sound.
                            if (!pickHeldKeys.add(keyCode)){
                                return true; // Ignore OS key repeat
                            }
                            for (int pickId : pickIds) {
                                disableButton(pickId);
                                // The button goes inactive here, and m_181908_ re-enables it
                                // PICK_BLINK_TICKS ticks later.
                                pickFlashEndTick.put(pickId, uiTick + PICK_BLINK_TICKS);

                                int string = pickId - TOTAL_FRET_BTNS;
                                // The fret comes from the string's current state. Example: pick 82
                                // is string 2, and with string_3 = 8 the sound at
                                // Sounds.bass[2][8] is sent. Open strings use index 0, so each
                                // string needs 21 entries.
                                final int fret = string == 0 ? string_1 : string == 1 ? string_2 : string == 2 ? string_3 : string == 3 ? string_4 : 0;
                                // The sound is not played locally. A packet asks the server to
                                // play it at a position taken from the client's player, with
                                // volume and pitch 1.
                                Network.sendToServer(new Network.Server.sendSound(Sounds.bass[string][fret].get().m_11660_(), f_96541_.f_91074_.m_20183_(), 1.0F, 1.0F));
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
                            // Only the first press of a held key changes the frets. Repeats still
                            // return true, so the default handling never sees them.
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

                    // Outside binding mode, Escape closes the screen directly.
                    if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
                        f_96541_.m_91152_(null);
                        return true;
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                /**
                 * Key release. The key is always dropped from the held picks. For fret keys, their
                 * frets are released only if the press was recorded in heldKeys; otherwise the
                 * default handling runs.
                 */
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

            /**
             * Six-string electric guitar screen built like Bass, with 120 fret buttons, six picks,
             * down and up strum buttons, and an effect switch. The switch picks the sound bank
             * that picks and strums use: Sounds.guitar[0] when it is on, and [1] when it is off.
             */
            static class ElectricGuitar extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument> {
                Process.Containers.ContainerMusicalInstrument container;
                Map<Integer, List<Integer>> key_control_button = new HashMap<>();
                /**
                 * Static, like strum, so a pending selection is shared by every instance. The
                 * click handlers set at most one of buttonSelected and strum at a time.
                 */
                static Buttons.MusicalInstrumentString buttonSelected = null;
                int string_1 = 0;
                int string_2 = 0;
                int string_3 = 0;
                int string_4 = 0;
                int string_5 = 0;
                int string_6 = 0;

                /**
                 * Fret key codes that are currently down.
                 */
                private final Set<Integer> heldKeys = new HashSet<>();
                @SuppressWarnings("unchecked")
                private final java.util.TreeSet<Integer>[] pressedByString = new java.util.TreeSet[6];
                /**
                 * Shared by picks and strum buttons, both of which flash disabled for
                 * PICK_BLINK_TICKS.
                 */
                private final Map<Integer, Integer> pickFlashEndTick = new HashMap<>();
                private static final int PICK_BLINK_TICKS = 2;
                private int uiTick = 0;
                /**
                 * Keys of held picks and strums. It guards both against key repeat and is cleared
                 * on release.
                 */
                private final Set<Integer> pickHeldKeys = new HashSet<>();

                ElectricGuitar(Process.Containers.ContainerMusicalInstrument container, Inventory inventory, Component text) {
                    super(container, inventory, text);
                    this.container = container;
                }

                protected void m_7027_(PoseStack poseStack, int x, int y) {}

                /**
                 * Strum button waiting for a key, or null.
                 */
                static Buttons.Strum strum = null;
                // effect switch of the electric guitar
                Buttons.EffectSwith effect;

                /**
                 * Same panel as Bass, but with six strings 12 pixels apart, plus the Effect, Rock
                 * and Metal labels beside the switch.
                 */
                @Override
                protected void m_7286_(PoseStack matrix, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(matrix);
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_( 1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_( 0,new ResourceLocation("bravanex","textures/gui/guitar.png"));
                    m_93133_(matrix, this.f_96543_/2-213, this.f_96544_/2-98, 0.0F, 0.0F, 426, 180,  426, 256);
                    // 16 * 26 and 15 * 5 spell out 26 columns by 5 rows of tiles, the same grid as
                    // the bass.
                    for (int w = 0; w < 16*26; w += 16) {
                        for (int h = 0; h < 15*5; h += 15) {
                            m_93133_(matrix, this.f_96543_/2-208+w, this.f_96544_/2-78+h, 0.0F, 181, 16, 16,  426, 256);
                        }
                    }
                    // Twenty-one dividers, 20 pixels apart, each drawn in two 38-high pieces.
                    for (int w = 0; w < 20*21; w += 20) {
                            m_93133_(matrix, this.f_96543_/2-208+w, this.f_96544_/2-78, 16.0F, 181, 1, 38,  426, 256);
                            m_93133_(matrix, this.f_96543_/2-208+w, this.f_96544_/2-78+37, 16.0F, 181, 1, 38,  426, 256);
                    }
                    m_93133_(matrix, this.f_96543_/2+55, this.f_96544_/2+1, 17.0F, 184, 102, 72,  426, 256);
                    if(Controller.electric_guitar_flip_string){
                        for (int h = 5, color=0; h >=0; h--,color++) {
                            // A row spacing of 12 pixels, against 15 on the bass, fits six strings
                            // onto the same board.
                            m_93133_(matrix, this.f_96543_/2-215+408, this.f_96544_/2-72+(12*h), 18+21*color, 181, 15, 1,  426, 256);
                        }
                        for (int w = 0; w < 17*6; w += 17) {
                            for (int h = 5, color=0; h >=0; h--,color++) {
                                m_93133_(matrix, this.f_96543_/2+55+w, this.f_96544_/2+6+(12*h), 18+21*color, 181, 20, 1,  426, 256);
                            }
                        }
                    }
                    else{
                        for (int h = 0; h < 6; h++) {
                            m_93133_(matrix, this.f_96543_/2-215+408, this.f_96544_/2-72+(12*h), 18+21*h, 181, 15, 1,  426, 256);
                        }
                        for (int w = 0; w < 17*6; w += 17) {
                            for (int h = 0; h < 6; h++) {
                                m_93133_(matrix, this.f_96543_/2+55+w, this.f_96544_/2+6+(12*h), 18+21*h, 181, 20, 1,  426, 256);
                            }
                        }
                    }
                    this.f_96547_.m_92883_(matrix, "Electric Guitar", this.f_96543_/2 - this.f_96547_.m_92895_("Electric Guitar")/2, this.f_96544_/2-90, 0);
                    this.f_96547_.m_92883_(matrix, "Effect", this.f_96543_/2 - this.f_96547_.m_92895_("Effect")/2-90, this.f_96544_/2+21-15, 0);
                    this.f_96547_.m_92883_(matrix, "Rock", this.f_96543_/2-this.f_96547_.m_92895_("Rock")-104, this.f_96544_/2+34-15, 0);
                    this.f_96547_.m_92883_(matrix, "Metal", this.f_96543_/2-76, this.f_96544_/2+34-15, 0);
                    // The prompt appears while either a string button or a strum button waits for
                    // a key.
                    String txt = (buttonSelected!=null||strum!=null?"Press Your Keyboard":"");
                    this.f_96547_.m_92883_(matrix, txt, this.f_96543_/2 - this.f_96547_.m_92895_(txt)/2-100, this.f_96544_/2+55+5, 0);
                }

                /**
                 * Rebuilds all widgets: ids 0-119 frets, 120-125 picks, 126 strum down, 127 strum
                 * up, 128 the effect switch, 129 the invert button. The order of additions must
                 * follow the ids, since enable and disable index the child list by id.
                 */
                @Override
                public void m_7856_() {
                    super.m_7856_();
                    this.m_169413_();
                    pickHeldKeys.clear();
                    int id=0;
                    if(Controller.electric_guitar_flip_string){
                        for(int string=5,color=0;string>=0;string--,color++){
                            for(int flate=0;flate<20;flate++){
                                Buttons.MusicalInstrumentString button;
                                // Example: fret 3 on row 1 sits at width / 2 - 147, height / 2 -
                                // 66.
                                this.m_142416_(button=new Buttons.MusicalInstrumentString(id,flate,color,this.f_96543_/2-207+20*flate, this.f_96544_/2-78+(12*string), 20, 12, (s)->{
                                    // Clears the select flag on every string and strum button and
                                    // both pending fields, so at most one widget waits for a key.
                                    for(GuiEventListener b:this.m_6702_()){
                                        if(b instanceof Buttons.MusicalInstrumentString){
                                            ((Buttons.MusicalInstrumentString)b).select=false;
                                        }
                                        else if(b instanceof Buttons.Strum){
                                            ((Buttons.Strum)b).select=false;
                                        }
                                    }
                                    buttonSelected =null;
                                    strum=null;
                                    ((Buttons.MusicalInstrumentString)s).select=true;
                                    buttonSelected = (Buttons.MusicalInstrumentString)s;
                                }));
                                button.m_93666_(Controller.electric_guitar.get(id) == -1 ? Component.m_237113_(""):InputConstants.m_84827_(Controller.electric_guitar.get(id),0).m_84875_());
                                id++;
                            }
                        }
                        for(int string=5,color=0;string>=0;string--,color++){
                            Buttons.MusicalInstrumentString button;
                            // Pick buttons stand in one column at width / 2 + 99, one per row, 12
                            // pixels apart.
                            this.m_142416_(button=new Buttons.MusicalInstrumentString(id,20,color,this.f_96543_/2+99, this.f_96544_/2+12*string, 20, 12, (s)->{
                                for(GuiEventListener b:this.m_6702_()){
                                    if(b instanceof Buttons.MusicalInstrumentString){
                                        ((Buttons.MusicalInstrumentString)b).select=false;
                                    }
                                    else if(b instanceof Buttons.Strum){
                                        ((Buttons.Strum)b).select=false;
                                    }
                                }
                                buttonSelected =null;
                                strum=null;
                                ((Buttons.MusicalInstrumentString)s).select=true;
                                buttonSelected = (Buttons.MusicalInstrumentString)s;
                            }));
                            button.m_93666_(Controller.electric_guitar_pick.get(color) == -1 ? Component.m_237113_(""):InputConstants.m_84827_(Controller.electric_guitar_pick.get(color),0).m_84875_());
                            id++;
                        }
                    }
                    else{
                        for(int string=0;string<6;string++){
                            for(int flate=0;flate<20;flate++){
                                Buttons.MusicalInstrumentString button;
                                this.m_142416_(button=new Buttons.MusicalInstrumentString(id,flate,string,this.f_96543_/2-207+20*flate, this.f_96544_/2-78+(12*string), 20, 12, (s)->{
                                    for(GuiEventListener b:this.m_6702_()){
                                        if(b instanceof Buttons.MusicalInstrumentString){
                                            ((Buttons.MusicalInstrumentString)b).select=false;
                                        }
                                        else if(b instanceof Buttons.Strum){
                                            ((Buttons.Strum)b).select=false;
                                        }
                                    }
                                    buttonSelected =null;
                                    strum=null;
                                    ((Buttons.MusicalInstrumentString)s).select=true;
                                    buttonSelected = (Buttons.MusicalInstrumentString)s;
                                }));
                                button.m_93666_(Controller.electric_guitar.get(id) == -1 ? Component.m_237113_(""):InputConstants.m_84827_(Controller.electric_guitar.get(id),0).m_84875_());
                                id++;
                            }
                        }
                        for(int string=0;string<6;string++){
                            Buttons.MusicalInstrumentString button;
                            this.m_142416_(button=new Buttons.MusicalInstrumentString(id,20,string,this.f_96543_/2+99, this.f_96544_/2+12*string, 20, 12, (s)->{
                                for(GuiEventListener b:this.m_6702_()){
                                    if(b instanceof Buttons.MusicalInstrumentString){
                                        ((Buttons.MusicalInstrumentString)b).select=false;
                                    }
                                    else if(b instanceof Buttons.Strum){
                                        ((Buttons.Strum)b).select=false;
                                    }
                                }
                                buttonSelected =null;
                                strum=null;
                                ((Buttons.MusicalInstrumentString)s).select=true;
                                buttonSelected = (Buttons.MusicalInstrumentString)s;
                            }));
                            button.m_93666_(Controller.electric_guitar_pick.get(string) == -1 ? Component.m_237113_(""):InputConstants.m_84827_(Controller.electric_guitar_pick.get(string),0).m_84875_());
                            id++;
                        }
                    }
                    Buttons.Strum strumDown;
                    // The down strum sits 38 pixels above the up strum in the same column, at the
                    // screen's centre x.
                    this.m_142416_(strumDown=new Buttons.Strum(id++,"down", this.f_96543_/2, this.f_96544_/2+14, 13, 7, (s)->{
                        for(GuiEventListener b:this.m_6702_()){
                            if(b instanceof Buttons.MusicalInstrumentString){
                                ((Buttons.MusicalInstrumentString)b).select=false;
                            }
                            else if(b instanceof Buttons.Strum){
                                ((Buttons.Strum)b).select=false;
                            }
                        }
                        buttonSelected =null;
                        strum=null;
                        ((Buttons.Strum)s).select=true;
                        strum = (Buttons.Strum)s;
                    }));
                    strumDown.m_93666_(Controller.electric_guitar_strum_down == -1 ? Component.m_237113_(""):InputConstants.m_84827_(Controller.electric_guitar_strum_down,0).m_84875_());
                    Buttons.Strum strumUp;
                    this.m_142416_(strumUp=new Buttons.Strum(id++,"up", this.f_96543_/2, this.f_96544_/2+52, 13, 7, (s)->{
                        for(GuiEventListener b:this.m_6702_()){
                            if(b instanceof Buttons.MusicalInstrumentString){
                                ((Buttons.MusicalInstrumentString)b).select=false;
                            }
                            else if(b instanceof Buttons.Strum){
                                ((Buttons.Strum)b).select=false;
                            }
                        }
                        buttonSelected =null;
                        strum=null;
                        ((Buttons.Strum)s).select=true;
                        strum = (Buttons.Strum)s;
                    }));
                    strumUp.m_93666_(Controller.electric_guitar_strum_up == -1 ? Component.m_237113_(""):InputConstants.m_84827_(Controller.electric_guitar_strum_up,0).m_84875_());
                    // The switch starts from the stored effect flag. It takes id 128 in the
                    // sequence although it is not a Button, so no enable or disable call may
                    // target that id.
                    this.m_142416_(effect=new Buttons.EffectSwith("",id++, this.f_96543_/2-100, this.f_96544_/2+32-15, Controller.electric_guitar_effect));
                    this.m_142416_(new Button( this.f_96543_/2-205, this.f_96544_/2+52-20, 120, 20, Component.m_237113_("Invert String Order"), (b)->{
                        Controller.setElectricGuitarFlipString(!Controller.electric_guitar_flip_string);
                        m_7856_();
                    }));
                    rememberButton();
                    initPressedSetsIfNeeded();
                }
                /**
                 * Builds the key map from Controller: fret ids, then pick ids from pickBaseId,
                 * then strum ids from strumBaseId. With 120 frets and 6 picks, the strum ids are
                 * 126 and 127, which matches the order used in m_7856_.
                 */
                void rememberButton(){
                    key_control_button.clear();
                    for(int id=0;id<Controller.electric_guitar.size();id++){
                        int key=Controller.electric_guitar.get(id);
                        if (key == -1) continue;
                        key_control_button.computeIfAbsent(key, k -> new ArrayList<>()).add(id);
                    }
                    int pickBaseId = Controller.electric_guitar.size();
                    if (Controller.electric_guitar_pick != null && !Controller.electric_guitar_pick.isEmpty()) {
                        for (int s = 0; s < Controller.electric_guitar_pick.size(); s++) {
                            int key = Controller.electric_guitar_pick.get(s);
                            if (key == -1) continue;
                            int id = pickBaseId + s;
                            key_control_button.computeIfAbsent(key, k -> new ArrayList<>()).add(id);
                        }
                    }
                    // Strum ids follow the picks: down at strumBaseId and up one after it.
                    int strumBaseId = pickBaseId + Controller.electric_guitar_pick.size();
                    int downKey = Controller.electric_guitar_strum_down;
                    int upKey = Controller.electric_guitar_strum_up;
                    if (downKey != -1) {
                        int strumDownId = strumBaseId;
                        key_control_button.computeIfAbsent(downKey, k -> new ArrayList<>()).add(strumDownId);
                    }
                    if (upKey != -1) {
                        int strumUpId = strumBaseId + 1;
                        key_control_button.computeIfAbsent(upKey, k -> new ArrayList<>()).add(strumUpId);
                    }
                }
                private void initPressedSetsIfNeeded() {
                    for (int s = 0; s < 6; s++) {
                        if (pressedByString[s] == null) pressedByString[s] = new TreeSet<>();
                        else pressedByString[s].clear();
                    }
                }
                /**
                 * Same flash handling as Bass, covering both pick and strum buttons.
                 */
                @Override
                public void m_181908_() {
                    super.m_181908_();
                    uiTick++;
                    if(!pickFlashEndTick.isEmpty()){
                        Iterator<Map.Entry<Integer,Integer>> it = pickFlashEndTick.entrySet().iterator();
                        while(it.hasNext()){
                            var e = it.next();
                            int pickId = e.getKey();
                            int endTick = e.getValue();
                            if(uiTick >= endTick){
                                enableButton(pickId);
                                it.remove();
                            }
                            else{
                                disableButton(pickId);
                            }
                        }
                    }
                }
                private void enableButton(int id){
                    if(id < 0 || id >= this.m_6702_().size()) return;
                    Button b = (Button)this.m_6702_().get(id);
                    if(b != null) b.f_93623_ = true;
                }
                private void disableButton(int id){
                    if(id < 0 || id >= this.m_6702_().size()) return;
                    Button b = (Button)this.m_6702_().get(id);
                    if(b != null) b.f_93623_ = false;
                }
                /**
                 * Priority: string binding, strum binding, pick keys, strum keys, fret keys,
                 * Escape, then the default handling.
                 */
                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    if(buttonSelected !=null){
                        boolean clear = (keyCode == GLFW.GLFW_KEY_ESCAPE);
                        buttonSelected.select=false;
                        final int STRINGS = 6;
                        final int FRETS_PER_STRING = 20;
                        final int TOTAL_FRET_BTNS = STRINGS * FRETS_PER_STRING;
                        int keyToSet = clear ? -1 : keyCode;
                        if(buttonSelected.id < TOTAL_FRET_BTNS){
                            Controller.setElectricGuitarKeys(buttonSelected.id, buttonSelected.string, buttonSelected.flate, keyToSet);
                            int stored = Controller.electric_guitar.get(buttonSelected.id);
                            // Stored codes of 0 or below, including -1, give an empty label.
                            if(stored <= 0) buttonSelected.m_93666_(Component.m_237113_(""));
                            else buttonSelected.m_93666_(InputConstants.m_84827_(stored,0).m_84875_());
                        } else {
                            Controller.setElectricGuitarPickKey(buttonSelected.string, keyToSet);
                            int stored = Controller.electric_guitar_pick.get(buttonSelected.string);
                            if(stored <= 0) buttonSelected.m_93666_(Component.m_237113_(""));
                            else buttonSelected.m_93666_(InputConstants.m_84827_(stored,0).m_84875_());
                        }
                        buttonSelected =null;
                        rememberButton();
                        return true;
                    }
                    // Strum binding: the button's part decides which of the two strum keys is set.
                    if(strum !=null){
                        boolean clear = (keyCode == GLFW.GLFW_KEY_ESCAPE);
                        strum.select=false;
                        int keyToSet = clear ? -1 : keyCode;
                        if("down".equals(strum.part)){
                            Controller.setElectricGuitarStrumDownKey(keyToSet);
                            int stored = Controller.electric_guitar_strum_down;
                            if(stored <= 0) strum.m_93666_(Component.m_237113_(""));
                            else strum.m_93666_(InputConstants.m_84827_(stored,0).m_84875_());
                        } else if("up".equals(strum.part)){
                            Controller.setElectricGuitarStrumUpKey(keyToSet);
                            int stored = Controller.electric_guitar_strum_up;
                            if(stored <= 0) strum.m_93666_(Component.m_237113_(""));
                            else strum.m_93666_(InputConstants.m_84827_(stored,0).m_84875_());
                        }
                        strum=null;
                        rememberButton();
                        return true;
                    }
                    // The id bases come from the current list sizes, which keeps them in step with
                    // rememberButton.
                    final int TOTAL_FRET_BTNS = Controller.electric_guitar.size();
                    final int PICK_BASE_ID = TOTAL_FRET_BTNS;
                    final int STRUM_BASE_ID = PICK_BASE_ID + Controller.electric_guitar_pick.size();
                    List<Integer> ids = key_control_button.get(keyCode);
                    if (ids != null && !ids.isEmpty()) {
                        List<Integer> pickIds = new ArrayList<>();
                        for (int id : ids) {
                            // Only the six ids right after the frets count as picks here.
                            if (id >= PICK_BASE_ID && id < PICK_BASE_ID + 6) {
                                pickIds.add(id);
                            }
                        }
                        if (!pickIds.isEmpty()) {
                            if (!pickHeldKeys.add(keyCode)) return true;
                            for (int pickId : pickIds) {
                                disableButton(pickId);
                                pickFlashEndTick.put(pickId, uiTick + PICK_BLINK_TICKS);
                                int string = pickId - PICK_BASE_ID;
                                int fret = currentFretOf(string);
                                // Bank index 0 when the effect is on and 1 when it is off.
                                // Example: with the effect on, string 4 at fret 3 plays
                                // Sounds.guitar[0][4][3].
                                Network.sendToServer(new Network.Server.sendSound(Sounds.guitar[Controller.electric_guitar_effect ? 0 : 1][string][fret].get().m_11660_(), this.f_96541_.f_91074_.m_20183_(), 1.0f, 1.0f));
                            }
                            return true;
                        }
                    }
                    // Strum keys are checked against Controller directly, and -1 is excluded so an
                    // unbound strum cannot match. When both strum keys are the same code, down
                    // wins.
                    if (keyCode != -1 && (keyCode == Controller.electric_guitar_strum_down || keyCode == Controller.electric_guitar_strum_up)) {
                        if (!pickHeldKeys.add(keyCode)) return true;
                        int targetId = (keyCode == Controller.electric_guitar_strum_down) ? STRUM_BASE_ID : (STRUM_BASE_ID + 1);
                        disableButton(targetId);
                        pickFlashEndTick.put(targetId, uiTick + PICK_BLINK_TICKS);
                        boolean down = (keyCode == Controller.electric_guitar_strum_down);
                        // The six packets are sent from a new thread. Down plays strings 5 to 0
                        // and up plays 0 to 5, each at its current fret, with the effect flag read
                        // as each packet is built.
                        new Thread(()->{
                            if(down){
                                for(int s=5;s>=0;s--){
                                    Network.sendToServer(new Network.Server.sendSound(Sounds.guitar[Controller.electric_guitar_effect ? 0 : 1][s][currentFretOf(s)].get().m_11660_(), this.f_96541_.f_91074_.m_20183_(), 1.0f, 1.0f));
                                }
                            } else {
                                for(int s=0;s<6;s++){
                                    Network.sendToServer(new Network.Server.sendSound(Sounds.guitar[Controller.electric_guitar_effect ? 0 : 1][s][currentFretOf(s)].get().m_11660_(), this.f_96541_.f_91074_.m_20183_(), 1.0f, 1.0f));
                                }
                            }
                        }).start();
                        return true;
                    }
                    if (ids != null && !ids.isEmpty()) {
                        List<Integer> fretIds = new ArrayList<>();
                        for (int id : ids) {
                            if (id >= 0 && id < TOTAL_FRET_BTNS) {
                                fretIds.add(id);
                            }
                        }
                        if (!fretIds.isEmpty()) {
                            // A repeated press of a held fret key returns early without changing
                            // the frets.
                            if (!heldKeys.add(keyCode)) return true;
                            for (int id : fretIds) {
                                int s = stringOf(id);
                                if (s != -1) pressIdInItsString(id);
                            }
                            return true;
                        }
                    }
                    if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
                        this.f_96541_.m_91152_(null);
                        return true;
                    }
                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                /**
                 * Key release: drops the key from the held picks and strums, then releases its
                 * frets if they were pressed here.
                 */
                @Override
                public boolean m_7920_(int key_code, int scanCode, int modifiers) {
                    pickHeldKeys.remove(key_code);
                    List<Integer> buttonIds = key_control_button.get(key_code);
                    if (buttonIds == null || buttonIds.isEmpty()) return super.m_7920_(key_code, scanCode, modifiers);

                    int TOTAL_FRET_BTNS = Controller.electric_guitar.size();

                    // keep only the fret button ids
                    ArrayList<Integer> fretIds = new ArrayList<>();
                    for (int id : buttonIds) {
                        if (id >= 0 && id < TOTAL_FRET_BTNS) {
                            fretIds.add(id);
                        }
                    }
                    if (fretIds.isEmpty()) return super.m_7920_(key_code, scanCode, modifiers);

                    // a release counts only for a key held down here; otherwise the parent handles it
                    if (!heldKeys.remove(key_code)) {
                        return super.m_7920_(key_code, scanCode, modifiers);
                    }

                    // release the frets of that key
                    for (int id : fretIds) {
                        int s = stringOf(id);
                        if (s == -1) continue;
                        releaseIdInItsString(id);
                    }
                    return true;
                }

                /**
                 * A left-button release stops the effect switch drag, so the switch stops
                 * following the mouse.
                 */
                @Override
                public boolean m_6348_(double pMouseX, double pMouseY, int pButton) {
                    if (pButton == 0) {
                        effect.dragging = false;
                    }
                    return super.m_6348_(pMouseX, pMouseY, pButton);
                }

                /**
                 * Returns the fret of string s from the string fields. Strings out of range read
                 * as the open fret 0.
                 */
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

                // button id -> string, string -> range of button ids
                private int stringOf(int id) {
                    // Valid fret ids are 0-119. Picks, strums and the switch give -1.
                    if (id < 0 || id > 119) return -1;
                    return id / 20;
                }

                private int startIdOf(int s) {
                    return s * 20;
                }

                private int endIdOf(int s) {
                    return s * 20 + 19;
                }

                // update the buttons of one string from its highest pressed id
                private void applyStateForString(int s) {
                    if (s < 0 || s >= 6) return;

                    // enable every button of the string
                    for (int id = startIdOf(s); id <= endIdOf(s) && id < this.m_6702_().size(); id++) {
                        enableButton(id);
                    }

                    // the highest pressed id is the one that sounds
                    TreeSet<Integer> set = pressedByString[s];
                    Integer top = (set == null || set.isEmpty()) ? null : set.last();

                    // disable that button
                    if (top != null) {
                        disableButton(top);
                    }

                    // fret: 0 = open string, 1..20 = one of its buttons pressed
                    int fret = (top == null) ? 0 : (top % 20) + 1;

                    // Example: a top id of 67 is on string 3, and 67 % 20 + 1 = 8, so string_4
                    // becomes 8.
                    switch (s) {
                        case 0 -> string_1 = fret;
                        case 1 -> string_2 = fret;
                        case 2 -> string_3 = fret;
                        case 3 -> string_4 = fret;
                        case 4 -> string_5 = fret;
                        case 5 -> string_6 = fret;
                    }
                }

                // press
                private void pressIdInItsString(int id) {
                    // Example: holding 62 and then 65 on string 3 makes 65 the top. Pressing 60
                    // afterwards only records it, and the fret stays at 6.
                    int s = stringOf(id);
                    if (s == -1) return;

                    TreeSet<Integer> set = pressedByString[s];
                    Integer top = set.isEmpty() ? null : set.last();

                    // only an id at or above the top sounds
                    if (top == null || id > top) {
                        // the new highest id sounds and cuts off the old note
                        set.remove(id);
                        set.add(id);
                    } else if (id == top) {
                        // the same id pressed again
                        set.remove(id);
                        set.add(id);
                    } else {
                        // id < top: held down but silent, the top stays
                        set.add(id);
                    }

                    applyStateForString(s);
                }

                // release
                private void releaseIdInItsString(int id) {
                    int s = stringOf(id);
                    if (s == -1) return;

                    pressedByString[s].remove(id);
                    applyStateForString(s);
                }
            }

            /**
             * Counter storage screen, 222 pixels high. It uses the vanilla 54-slot chest
             * background above the player inventory, with labels and no extra widgets.
             */
            static class Counter extends AbstractContainerScreen<Process.Containers.Counter> {
                Counter(Process.Containers.Counter con, Inventory inventory, Component title) {
                    super(con, inventory, title);
                    this.f_97727_ = 222; // six rows: 222 (four rows 166 + 56)
                }

                @Override
                protected void m_7027_ (PoseStack poseStack, int mouseX, int mouseY) {
                    // labels
                    this.f_96547_.m_92883_(poseStack, "Counter", 8, 6, 0);
                    // The inventory label sits 94 pixels above the bottom edge, so with a height
                    // of 222 it is at y 128.
                    this.f_96547_.m_92883_(poseStack, "Inventory", 8, this.getYSize() - 96 + 2, 0);
                }

                @Override
                protected void m_7286_ (PoseStack matrix, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(matrix);

                    // Top-left corner of the centred image. Both background draws are placed from
                    // it.
                    int i = (this.f_96543_ - this.getXSize()) / 2;
                    int j = (this.f_96544_ - this.getYSize()) / 2;

                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);

                    // A vanilla texture with no namespace, so it resolves in the default
                    // namespace.
                    RenderSystem.m_157456_(0, new ResourceLocation("textures/gui/container/generic_54.png"));

                    // top: the counter's 54 slots (6 rows + header) -> 0 to 125
                    this.m_93228_(matrix, i, j, 0, 0, this.getXSize(), 125);

                    // bottom: inventory + hotbar -> from y=126, 96 high
                    //    (fits a GUI 222 high)
                    this.m_93228_(matrix, i, j + 108 + 17, 0, 126, this.getXSize(), 96);
                }

                /**
                 * Draws the whole screen first, then the hover tooltip, so the tooltip lies over
                 * everything else.
                 */
                @Override
                public void m_6305_(PoseStack matrix, int mouseX, int mouseY, float partialTicks) {
                    super.m_6305_(matrix, mouseX, mouseY, partialTicks);
                    this.m_7025_(matrix, mouseX, mouseY);
                }
            }

            /**
             * Drum kit screen with eight pad buttons. Each pad's id is both its child-list index
             * and its index into Controller.drum and Sounds.drum. A bound key sends its pad's
             * sound at the container position and disables the pad until the key is released.
             */
            static class Drum extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument> {
                Process.Containers.ContainerMusicalInstrument container;
                /**
                 * Key code to the pad ids bound to it, rebuilt by rememberButton.
                 */
                Map<Integer, List<Integer>> key_control_button = new HashMap<>();

                Drum(Process.Containers.ContainerMusicalInstrument container, Inventory inventory, Component text) {
                    super(container, inventory, text);
                    this.container = container;
                }

                /**
                 * Keys currently down, so a pad sounds once per press and re-enables only on the
                 * matching release.
                 */
                private final Set<Integer> heldKeys = new HashSet<>();

                @Override
                protected void m_7027_(PoseStack poseStack, int x, int y) {}

                /**
                 * Pad waiting for a key. It is static, but m_7856_ resets it to null.
                 */
                static Buttons.Drum selectedKey = null;

                /**
                 * Draws the 277 by 136 kit image centred, the title 55 pixels above the middle,
                 * and the prompt while a pad waits for a key.
                 */
                @Override
                protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(stack);
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/drum.png"));
                    this.m_93133_(stack, (this.f_96543_ / 2) - (277 / 2), (this.f_96544_ / 2) - (136 / 2), 0, 0, 277, 136, 426, 256);
                    String s = selectedKey != null ? "Press Your Keyboard" : "";

                    f_96547_.m_92883_(stack, "Drum",(f_96543_ / 2) - (f_96547_.m_92895_("Drum") / 2), (this.f_96544_ / 2) - 55,0);
                    f_96547_.m_92883_(stack, s,(f_96543_ / 2) - (f_96547_.m_92895_(s) / 2), (this.f_96544_ / 2) + 30,0);
                }

                /**
                 * Creates pads 0-7. Each Buttons.Drum gets its texture column and frame height (w,
                 * h), an index, a position relative to the centre, and its size. Labels check id <
                 * Controller.drum.size(), so a short list leaves pads blank instead of failing.
                 */
                @Override
                public void m_7856_() {
                    super.m_7856_();
                    this.m_169413_();
                    Buttons.Drum b;
                    int id = 0;

                    // Pad 0 reads texture column 19 with a frame height of 9 and is drawn 20 by 9.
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
                    // Clearing the static selection means a rebuilt screen never starts in binding
                    // mode.
                    selectedKey = null;
                    rememberButton();
                }

                /**
                 * Click handler: only one pad is selected at a time. The pattern match ignores any
                 * button that is not a pad.
                 */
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

                /**
                 * Maps each bound key to the pad ids that use it. GLFW_KEY_UNKNOWN (-1) marks an
                 * unbound pad.
                 */
                void rememberButton() {
                    key_control_button.clear();
                    for (int id = 0; id < Controller.drum.size(); id++) {
                        int key = Controller.drum.get(id);
                        if (key == GLFW.GLFW_KEY_UNKNOWN) continue;
                        key_control_button.computeIfAbsent(key, k -> new ArrayList<>()).add(id);
                    }
                }
                /**
                 * Same range guard and Button cast as on the string screens.
                 */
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

                /**
                 * Priority: binding mode, bound keys, Escape, then the default handling.
                 */
                @Override
                public boolean m_7933_ (int keyCode, int scanCode, int modifiers){
                    if (selectedKey != null) {
                        final boolean clear = (keyCode == GLFW.GLFW_KEY_ESCAPE);
                        // Escape unbinds the pad by storing GLFW_KEY_UNKNOWN.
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
                        // Only the first press of a held key plays. Repeats return true silently.
                        if (heldKeys.add(keyCode)) {
                            for (int id : ids) {
                                disableButton(id);
                                // The sound is placed at the container position with volume and
                                // pitch 1, and the pad id indexes Sounds.drum.
                                Network.sendToServer(new Network.Server.sendSound(Sounds.drum[id].get().m_11660_(), container.getPos(), 1, 1));
                            }
                        }
                        return true;
                    }

                    if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
                        this.f_96541_.m_91152_(null);
                        return true;
                    }

                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                /**
                 * Release re-enables every pad bound to the key, but only for keys this screen saw
                 * pressed.
                 */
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

            /**
             * Screen for the box container, 222 pixels high. It shows the box's slot area, the
             * player inventory, and the name and 3D model of the recipe that the container
             * reports.
             */
            static class Box extends AbstractContainerScreen<Process.Containers.Box> {
                final Process.Containers.Box container;

                /**
                 * Indexed by container.getRecipeID(), so the order must follow the recipe
                 * numbering. Offsets are measured from the image's top-left corner.
                 */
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
                    // Image height of 222, so the inventory section fits below the box area.
                    this.f_97727_ = 222;
                    this.container = con;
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

                    RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/box.png"));

                    // top: the box's slots -> 0 to 125
                    this.m_93228_(poseStack, i, j, 0, 0, this.getXSize() + 10, 125);

                    // bottom: inventory + hotbar -> from y=126, 96 high
                    this.m_93228_(poseStack, i, j + 108 + 17, 0, 126, this.getXSize(), 96);
                    // The recipe name is centred on x = left + 156, 54 pixels below the top.
                    this.f_96547_.m_92883_(poseStack, modelParameters[container.getRecipeID()].getName(), i - f_96547_.m_92895_(modelParameters[container.getRecipeID()].getName())/2 + 156, j + 54, 0);
                }

                /**
                 * Draws the screen, then the model preview on top of it, then the tooltip last.
                 */
                @Override
                public void m_6305_(PoseStack matrix, int mouseX, int mouseY, float partialTicks) {
                    super.m_6305_(matrix, mouseX, mouseY, partialTicks);

                    int i = (this.f_96543_ - this.getXSize()) / 2;
                    int j = (this.f_96544_ - this.getYSize()) / 2;

                    // draw the baked model of the recipe's furniture in its default state
                    if (modelParameters[container.getRecipeID()].model() != null) {
                        // Draws the default state's block model at the entry's offset and size.
                        // Example: the Bass entry sits at left + 159, top + 107 with size 28.
                        renderObj(
                                matrix,
                                this.f_96541_,
                                this.f_96541_.m_91289_().m_110910_(modelParameters[container.getRecipeID()].model().m_49966_()),
                                i + modelParameters[container.getRecipeID()].getX(),
                                j + modelParameters[container.getRecipeID()].getY(),
                                modelParameters[container.getRecipeID()].getSize()
                        );
                    }
                    this.m_7025_(matrix, mouseX, mouseY);
                }
            }

            /**
             * Acoustic guitar screen, the same as ElectricGuitar but without the effect switch:
             * 120 frets, 6 picks, two strums and an invert button. Every pick and strum uses
             * Sounds.guitar[2].
             */
            static class Guitar extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument> {

                Process.Containers.ContainerMusicalInstrument container;

                /**
                 * Current fret of each string, with 0 for open, set by applyStateForString and
                 * read by currentFretOf.
                 */
                int string_1 = 0;
                int string_2 = 0;
                int string_3 = 0;
                int string_4 = 0;
                int string_5 = 0;
                int string_6 = 0;

                private final Set<Integer> heldKeys = new HashSet<>();
                private final TreeSet<Integer>[] pressedByString = new TreeSet[6]; // per string: ids of the pressed buttons

                /**
                 * Keys of held picks and strums, so key repeat plays nothing.
                 */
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

                /**
                 * Same board as ElectricGuitar, with rows 12 pixels apart for six strings.
                 */
                @Override
                protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(poseStack);
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1, 1, 1, 1);
                    RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/guitar.png"));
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
                        // The prompt shows while either a string or a strum button waits for a
                        // key.
                        String a = (buttonSelected == null && strum == null) ? "" : "Press Your Keyboard";
                        this.f_96547_.m_92883_(poseStack, a, this.f_96543_ / 2 - this.f_96547_.m_92895_(a) / 2 - 110, this.f_96544_ / 2 + 30, 0);
                    }
                }

                /**
                 * Static, so shared by all Guitar screens. The click handlers clear it together
                 * with strum before setting one of them.
                 */
                static Buttons.MusicalInstrumentString buttonSelected = null;

                /**
                 * Widget ids: 0-119 frets, 120-125 picks, 126 down strum, 127 up strum, 128
                 * invert. Each label is set on the widget that the add call returns.
                 */
                @Override
                public void m_7856_() {
                    super.m_7856_();
                    this.m_169413_();
                    // a freshly opened screen holds no keys
                    pickHeldKeys.clear();
                    int id = 0;

                    if (Controller.guitar_flip_string) {
                        for (int i = 5, j = 0; i >= 0; i--, j++) {
                            for (int k = 0; k < 20; k++) {
                                // Flipped: ids still run string by string, with j as the string
                                // index; only the row i is reversed.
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
                    // Toggles the stored order and rebuilds straight away.
                    this.m_142416_(new Button(this.f_96543_ / 2 - 205, this.f_96544_ / 2 + 52, 120, 20, Component.m_237113_("Invert String Order"), b -> {
                        Controller.setGuitarFlipString(!Controller.guitar_flip_string);
                        this.m_7856_();
                    }));
                    rememberButton();
                    initPressedSetsIfNeeded();
                }

                /**
                 * Strum button waiting for a key. It is static, like buttonSelected.
                 */
                static Buttons.Strum strum = null;

                Map<Integer, List<Integer>> key_control_button = new HashMap<>();

                /**
                 * Builds the key map: fret ids, then pick ids from pickBase, then the two strum
                 * ids after the picks.
                 */
                void rememberButton() {
                    key_control_button.clear();

                    // the six strings
                    for (int i = 0; i < Controller.guitar.size(); i++) {
                        int code = Controller.guitar.get(i);
                        if (code == -1) continue;
                        key_control_button.computeIfAbsent(code, k -> new ArrayList<>()).add(i);
                    }

                    int pickBase = Controller.guitar.size();

                    // picks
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

                /**
                 * A triggered pick or strum stays disabled for two ticks.
                 */
                private static final int PICK_BLINK_TICKS = 2;

                private final Map<Integer, Integer> pickFlashEndTick = new HashMap<>();
                private int uiTick = 0;

                /**
                 * Advances uiTick and re-enables the buttons whose flash has ended. The same
                 * example as in Bass applies: pressed at tick 10, active again at tick 12.
                 */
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
                                enableButton(btnId); // blink over: the button can be clicked again
                                it.remove();
                            } else {
                                disableButton(btnId); // blinking: stays disabled
                            }
                        }
                    }
                }

                private void enableButton(int btnId) {
                    if (btnId < 0 || btnId >= this.m_6702_().size()) return;
                    Button b = (Button) this.m_6702_().get(btnId);
                    if (b != null) b.f_93623_ = true;
                }

                private void disableButton(int btnId) {
                    if (btnId < 0 || btnId >= this.m_6702_().size()) return;
                    Button b = (Button) this.m_6702_().get(btnId);
                    if (b != null) b.f_93623_ = false;
                }

                /**
                 * Priority: string binding, strum binding, pick keys, strum keys, fret keys,
                 * Escape, then the default handling.
                 */
                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    if (Guitar.buttonSelected != null) {
                        boolean clear = (keyCode == GLFW.GLFW_KEY_ESCAPE);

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
                        boolean clear = (keyCode == GLFW.GLFW_KEY_ESCAPE);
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
                        // Picks are the six ids right after the frets.
                        for (int id : ids) if (id >= TOTAL_FRET_BTNS && id < TOTAL_FRET_BTNS + 6) pickIds.add(id);

                        if (!pickIds.isEmpty()) {
                            if (!pickHeldKeys.add(keyCode)) return true;

                            for (int pickId : pickIds) {
                                disableButton(pickId);
                                pickFlashEndTick.put(pickId, uiTick + PICK_BLINK_TICKS);

                                int string = pickId - TOTAL_FRET_BTNS;
                                int fret = currentFretOf(string);
                                // Every pick uses bank 2. Example: string 1 at fret 4 plays
                                // Sounds.guitar[2][1][4].
                                Network.sendToServer(new Network.Server.sendSound(
                                        Sounds.guitar[2][string][fret].get().m_11660_(),
                                        f_96541_.f_91074_.m_20183_(), 1, 1));
                            }
                            return true;
                        }
                    }

                    final int STRUM_BASE_ID = TOTAL_FRET_BTNS + Controller.guitar_pick.size();

                    // Strum keys are compared with Controller directly, and -1 is excluded. The
                    // strum button flashes like a pick.
                    if (keyCode != -1 && (keyCode == Controller.guitar_strum_down || keyCode == Controller.guitar_strum_up)) {
                        if (!pickHeldKeys.add(keyCode)) return true;

                        int targetId = (keyCode == Controller.guitar_strum_down) ? STRUM_BASE_ID : STRUM_BASE_ID + 1;
                        disableButton(targetId);
                        pickFlashEndTick.put(targetId, uiTick + PICK_BLINK_TICKS);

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

                    if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
                        f_96541_.m_91152_(null);
                        return true;
                    }

                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                /**
                 * Returns the fret of string s, or 0 for any other index.
                 */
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

                /**
                 * Release drops the key from the held picks and strums, and frees its frets only
                 * if heldKeys recorded the press.
                 */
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
                    // 6 * 20 - 1 = 119 is the last fret id. Picks and strums give -1.
                    if (id < 0 || id > (6 * 20 - 1)) return -1;
                    return id / 20;
                }

                private int startIdOf(int s) {
                    return s * 20;
                }

                private int endIdOf(int s) {
                    return s * 20 + 19;
                }

                /**
                 * Re-enables string s's fret buttons, disables its top held fret, and stores its
                 * fret number.
                 */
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

                /**
                 * Records a held fret. A higher id takes over the string, while a lower one waits
                 * underneath until the higher is released.
                 */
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
            }

            /**
             * Oven screen showing two cooking progress arrows, one per input row, and a power
             * icon. All three are read from the container on each frame.
             */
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
                    RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/oven.png"));

                    // The full image is drawn in one call, with no split like the 222-high
                    // screens.
                    m_93228_(stack, i, j, 0, 0, this.getXSize(), this.getYSize());

                    // Progress is scaled to 24 pixels and drawn l + 1 wide from u 176, v 14. A
                    // value of 12 draws a 13-pixel arrow, and 0 still draws one pixel.
                    int l = this.container.getCookProgressionScaledSlot1(24);
                    m_93228_(stack, i + 79, j + 17, 176, 14, l + 1, 16);

                    int l2 = this.container.getCookProgressionScaledSlot2(24);
                    m_93228_(stack, i + 79, j + 51, 176, 14, l2 + 1, 16);

                    // The 14 by 14 icon is drawn only while the container reports power.
                    if (this.container.isPowered()) m_93228_(stack, i + 85, j + 36, 176, 0, 14, 14);
                }

                @Override
                protected void m_7027_(PoseStack stack, int mouseX, int mouseY) {
                    // The title is centred in the image and the inventory label sits 94 pixels
                    // above the bottom.
                    this.f_96547_.m_92883_(stack, "Oven", this.getXSize() / 2 - this.f_96547_.m_92895_("Oven") / 2, 6, 0);
                    this.f_96547_.m_92883_(stack, "Inventory", 8, this.getYSize() - 96 + 2, 0);
                }

                @Override
                public void m_6305_(PoseStack matrix, int mouseX, int mouseY, float partialTicks) {
                    super.m_6305_(matrix, mouseX, mouseY, partialTicks);
                    m_7025_(matrix, mouseX, mouseY);
                }
            }

            /**
             * Piano screen with 52 white and 36 black keys. White key ids 0-51 and black key ids
             * 52-87 index both Controller.piano and Sounds.piano. A bound key sends its note at
             * the container position and keeps the key's button disabled until release.
             */
            static class Piano extends AbstractContainerScreen<Process.Containers.ContainerMusicalInstrument> {
                Process.Containers.ContainerMusicalInstrument container;

                /**
                 * Key code to the piano key ids bound to it.
                 */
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
                    RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/piano.png"));

                    // 426 by 136 panel centred on the screen.
                    m_93133_(stack, f_96543_ / 2 - 426 / 2, f_96544_ / 2 - 136 / 2, 0, 0, 426, 136, 426, 256);
                }

                /**
                 * Labels are drawn relative to the image origin here, unlike the other instrument
                 * screens, which draw their text in the background pass.
                 */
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

                    // White-key indices that have a black key to their right. Indices missing from
                    // the list (1, 4, 8, 11, ...) leave a gap, which gives the groups of two and
                    // three.
                    int[] renderBlackKey = {0, 2, 3, 5, 6, 7, 9, 10, 12, 13, 14, 16, 17, 19, 20, 21, 23, 24, 26, 27, 28, 30, 31, 33, 34, 35, 37, 38, 40, 41, 42, 44, 45, 47, 48, 49};
                    int id = 0, i = 0;

                    // White keys sit 8 pixels apart from width / 2 - 208, so 52 keys span 416
                    // pixels.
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

                        // Labels are set only for ids inside Controller.piano; the rest stay
                        // blank.
                        if (id < Controller.piano.size())
                            btn.m_93666_(Controller.piano.get(id) == -1 ? Component.m_237113_("") : InputConstants.m_84827_(Controller.piano.get(id), 0).m_84875_());

                        id++;
                        i++;
                    }

                    // Black key x = width / 2 - 203 + 8k, 5 pixels right of white key k, so a
                    // 6-wide black key straddles the gap between white keys k and k + 1. Example:
                    // k = 0 covers -203 to -197, around the boundary at -200.
                    for (int whiteKey : renderBlackKey) {
                        Buttons.writeKey btn = new Buttons.writeKey(id, "black", f_96543_ / 2 - 203 + whiteKey * 8, f_96544_ / 2 - 28, 6, 20, (button) -> {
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

                    // A rebuilt screen never starts in binding mode.
                    selectedKey = null;
                    rememberButton();
                }

                /**
                 * Maps every bound key code to its key ids. Codes of -1 are skipped.
                 */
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

                /**
                 * Priority: binding mode, bound keys, Escape, then the default handling.
                 */
                @Override
                public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
                    if (selectedKey != null) {
                        boolean clear = (keyCode == GLFW.GLFW_KEY_ESCAPE);
                        int keyToSet = clear ? -1 : keyCode;

                        Controller.setPianoKeyById(selectedKey.id, keyToSet);

                        int stored = Controller.piano.get(selectedKey.id);
                        // Stored codes of 0 or below give an empty label.
                        if (stored <= 0) selectedKey.m_93666_(Component.m_237113_(""));
                        else selectedKey.m_93666_(InputConstants.m_84827_(stored, 0).m_84875_());

                        selectedKey.select = false;
                        selectedKey = null;

                        rememberButton();
                        return true;
                    }

                    List<Integer> ids = key_control_button.get(keyCode);

                    if (ids != null && !ids.isEmpty()) {
                        // Only the first press of a held key plays. Repeats return true silently.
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

                    if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
                        f_96541_.m_91152_(null);
                        return true;
                    }

                    return super.m_7933_(keyCode, scanCode, modifiers);
                }

                /**
                 * Re-enables the key's buttons only if its press was recorded.
                 */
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

                /**
                 * Key waiting for a binding. It is static, but m_7856_ resets it.
                 */
                static Buttons.writeKey selectedKey = null;

            }

            /**
             * Refrigerator screen: the same split background as Counter, from its own texture,
             * with one freeze progress arrow and a power icon.
             */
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
                    RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/refrigerator.png"));

                    int i = (f_96543_ - this.getXSize()) / 2;
                    int j = (f_96544_ - this.getYSize()) / 2;

                    m_93228_(stack, i, j, 0, 0, this.getXSize(), 125);
                    m_93228_(stack, i, j + 108 + 17, 0, 126, this.getXSize(), 96);

                    // Freeze progress is scaled to 24 and drawn l + 1 wide. Example: 6 draws a
                    // 7-pixel arrow.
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

            /**
             * Showcase screen. It draws its texture 5 pixels taller than the image height, and its
             * inventory label sits 5 pixels lower than on the other screens.
             */
            static class Showcase extends AbstractContainerScreen<Process.Containers.Showcase> {

                Showcase(Process.Containers.Showcase container, Inventory inventory, Component text) {
                    super(container, inventory, text);
                }

                protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(stack);
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/showcase.png"));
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

            /**
             * Trash screen with Auto and Clear buttons that send requests to the server, and an ON
             * or OFF label taken from the container's auto flag.
             */
            static class Trash extends AbstractContainerScreen<Process.Containers.Trash> {
                Process.Containers.Trash container;
                Trash(Process.Containers.Trash menu, Inventory inventory, Component text) {
                    super(menu, inventory, text);
                    this.container = menu;
                }

                protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(stack);
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/trash.png"));
                    int i = (this.f_96543_ - this.getXSize()) / 2;
                    int j = (this.f_96544_ - this.getYSize()) / 2;
                    this.m_93228_(stack, i, j, 0, 0, this.getXSize(), this.getYSize());
                }

                @Override
                protected void m_7027_(PoseStack stack, int mouseX, int mouseY) {
                    String str; int s;
                    // The ON or OFF text is centred, then moved left by s pixels, 57 for ON and 55
                    // for OFF.
                    if (container.isAuto()) {
                        str = "ON";
                        s = 57;
                    } else {
                        str = "OFF";
                        s = 55;
                    }
                    this.f_96547_.m_92883_(stack, "Trash", getXSize() / 2 - this.f_96547_.m_92895_("Trash") / 2, 6, 0);
                    // The inventory label uses colour 0x404040, while the other labels use 0.
                    this.f_96547_.m_92883_(stack, "Inventory", 8, this.getYSize() - 96 + 2, 0x404040);
                    this.f_96547_.m_92883_(stack, str, getXSize() / 2 - this.f_96547_.m_92895_(str) / 2 - s, 20, 0);
                }

                @Override
                public void m_7856_() {
                    super.m_7856_();
                    this.m_169413_();
                    int i = (this.f_96543_ - this.getXSize()) / 2;
                    int j = (this.f_96544_ - this.getYSize()) / 2;
                    // Auto sends action 0 and Clear sends action 1, each with the container
                    // position. Nothing changes locally until the server acts.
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

            /**
             * Furniture picker: a 6 by 4 grid of slots over 31 ModelParameter entries, scrolled
             * one row at a time with the wheel or a draggable handle. Clicking a slot sends its
             * index to the server, and the highlighted slot follows container.getSelected() on
             * each tick.
             */
            static class CreativeHammer extends AbstractContainerScreen<Process.Containers.CreativeDisc> {
                /**
                 * page is the first visible row, so the first visible index is page * 6. It is
                 * static, like scroll, so both keep their values when the screen is reopened.
                 */
                static int page = 0;
                static int scroll = 0;
                /**
                 * True between a left click on the scrollbar handle and the next mouse release.
                 */
                boolean isDragging;
                Process.Containers.CreativeDisc container;
                /**
                 * Hover text written by whichever funitureSlot is hovered while drawing, and read
                 * back in m_6305_.
                 */
                String tooltip = "";

                /**
                 * Indexed by slot id. Offsets are relative to each slot's top-left corner.
                 */
                ModelParameter[] modelParameters = new ModelParameter[] {
                        new ModelParameter(
                                Objects.Blocks.box.get(),
                                20, 20, 20, "Box"
                        ),
                        new ModelParameter(
                                Objects.Blocks.bass.get(),
                                20, 26, 16, "Bass"
                        ),
                        new ModelParameter(
                                Objects.Blocks.bathtub.get(),
                                14, 22, 14, "Bathtub"
                        ),
                        new ModelParameter(
                                Objects.Blocks.bed.get(),
                                11, 17, 11, "Bed"
                        ),
                        new ModelParameter(
                                Objects.Blocks.chair.get(),
                                21, 22, 23, "Chair"
                        ),
                        new ModelParameter(
                                Objects.Blocks.counter.get(),
                                19, 20, 21, "Counter"
                        ),
                        new ModelParameter(
                                Objects.Blocks.curtain.get(),
                                8, 38,40, "Curtain"
                        ),
                        new ModelParameter(
                                Objects.Blocks.door.get(),
                                27, 23,15, "Door"
                        ),
                        new ModelParameter(
                                Objects.Blocks.drum.get(),
                                17, 23, 13, "Drum"
                        ),
                        new ModelParameter(
                                Objects.Blocks.electric_guitar.get(),
                                20, 25, 18, "Electric Guitar"
                        ),
                        new ModelParameter(
                                Objects.Blocks.guitar.get(),
                                20, 25, 18, "Guitar"
                        ),
                        new ModelParameter(
                                Objects.Blocks.home_ring.get(),
                                -13, 37, 115, "Home Ring"
                        ),
                        new ModelParameter(
                                Objects.Blocks.lamp_hight.get(),
                                21, 26, 17, "Lamp Hight"
                        ),
                        new ModelParameter(
                                Objects.Blocks.lamp_table.get(),
                                23, 18, 35, "Lamp Desk"
                        ),
                        new ModelParameter(
                                Objects.Blocks.lamp_top.get(),
                                23, 24, 35, "Lamp Top"
                        ),
                        new ModelParameter(
                                Objects.Blocks.lamp_wall_top.get(),
                                24, 21, 32, "Lamp Wall Top"
                        ),
                        new ModelParameter(
                                Objects.Blocks.lamp_wall.get(),
                                14, 25,32, "Lamp Wall"
                        ),
                        new ModelParameter(
                                Objects.Blocks.livingtable.get(),
                                16, 16, 15, "Livingtable"
                        ),
                        new ModelParameter(
                                Objects.Blocks.louver.get(),
                                12, 24, 24, "Louver"
                        ),
                        new ModelParameter(
                                Objects.Blocks.oven.get(),
                                19, 20, 21, "Oven"
                        ),
                        new ModelParameter(
                                Objects.Blocks.piano.get(),
                                10, 20, 14, "Piano"
                        ),
                        new ModelParameter(
                                Objects.Blocks.refrigerator.get(),
                                19, 25, 14, "Refrigerator"
                        ),
                        new ModelParameter(
                                Objects.Blocks.showcase.get(),
                                17, 24, 9, "Showcase"
                        ),
                        new ModelParameter(
                                Objects.Blocks.shower.get(),
                                20, 24, 13, "Shower"
                        ),
                        new ModelParameter(
                                Objects.Blocks.sofa.get(),
                                15, 15, 16, "Sofa"
                        ),
                        new ModelParameter(
                                Objects.Blocks.table.get(),
                                22, 22, 26, "Table"
                        ),
                        new ModelParameter(
                                Objects.Blocks.toilet.get(),
                                18, 22, 28, "Toilet"
                        ),
                        new ModelParameter(
                                Objects.Blocks.trash.get(),
                                24, 15, 40, "Trash"
                        ),
                        new ModelParameter(
                                Objects.Blocks.vase.get(),
                                24, 17, 40, "Vase"
                        ),
                        new ModelParameter(
                                Objects.Blocks.windows_1.get(),
                                21, 21,25, "Windows"
                        ),
                        new ModelParameter(
                                Objects.Blocks.windows_4.get(),
                                22, 20,25, "Windows"
                        )
                };

                public CreativeHammer(Process.Containers.CreativeDisc menu, Inventory inventory, Component text) {
                    super(menu, inventory, text);
                    this.container = menu;
                }

                /**
                 * Draws nothing, so the default labels are hidden.
                 */
                protected void m_7027_(PoseStack stack, int x, int y) {
                }

                /**
                 * Draws the panel, the scrollbar handle from the vanilla creative tabs sheet, and
                 * the title.
                 */
                protected void m_7286_(PoseStack stack, float partialTicks, int mouseX, int mouseY) {
                    this.m_7333_(stack);
                    int i = this.f_96543_ / 2;
                    int j = this.f_96544_ / 2;
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/creative_hammer.png"));

                    // 256 by 196 panel centred, with left = width / 2 - 128 and top = height / 2 -
                    // 98.
                    this.m_93228_(stack, i - 128, j - 98, 0, 0, 256, 196);

                    // scrollbar handle from the vanilla creative tabs texture
                    RenderSystem.m_157427_(GameRenderer::m_172817_);
                    RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                    RenderSystem.m_157456_(0, new ResourceLocation("textures/gui/container/creative_inventory/tabs.png"));
                    // Handle at x = width / 2 + 100, y = height / 2 - 71 + scroll. u 232 is used
                    // while there is more than one screen of rows (31 / 12 = 2), and u 244
                    // otherwise.
                    this.m_93228_(stack, i + 100, j - 71 + scroll, 232 + (modelParameters.length / 12 > 0 ? 0 : 12), 0, 12, 15);

                    f_96547_.m_92883_(stack, "Creative Hammer", i - f_96547_.m_92895_("Creative Hammer") / 2, j - 98 + 15, 0);
                }

                /**
                 * Draws the widgets first, which lets a hovered slot write tooltip, then the model
                 * previews, then the tooltip.
                 */
                @Override
                public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTicks) {
                    super.m_6305_(stack, mouseX, mouseY, partialTicks);
                    int i = this.f_96543_ / 2;
                    int j = this.f_96544_ / 2;
                    int x = 0, y = 0;
                    // Same walk as m_7856_: up to 24 entries from page * 6, six per row, 36 pixels
                    // apart. Example: page 1 shows ids 6-29, and id 13 sits in row 1, column 1.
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

                    // The tooltip shows only while some widget is hovered. Otherwise it is
                    // cleared, so an old name never shows.
                    boolean haveHover = false;
                    for (GuiEventListener b : m_6702_()) {
                        if (haveHover = b.m_5953_(mouseX, mouseY)) break;
                    }

                    if (haveHover) {
                        this.m_96602_(stack, Component.m_237113_(tooltip), mouseX, mouseY);
                    } else { tooltip = ""; }
                }

                /**
                 * Rebuilds the visible slots for the current page. Their ids are model indices,
                 * not positions in the child list.
                 */
                @Override
                public void m_7856_() {
                    super.m_7856_();
                    this.m_169413_();

                    int i = this.f_96543_ / 2;
                    int j = this.f_96544_ / 2;

                    int x = 0, y = 0;
                    for (int id = page * 6; id < page * 6 + 24 && id < modelParameters.length; ++id) {
                        // Each 36 by 36 slot starts selected if its index equals the container's
                        // selection. Its message is the model name.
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
                    // A zero wheel delta changes nothing.
                    if (wheel == 0) {
                        return super.m_6050_(mouseX, mouseY, wheel);
                    }
                    if (wheel > 0) {
                        if (page > 0) {
                            --page;
                            // Handle position from the page. With 31 entries, 31 / 12 = 2, so page
                            // 1 gives (int)(1.42 * 50) = 71 and page 2 gives 142, the bottom of
                            // the track.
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
                    // Dragging starts only on a left click inside the 12 by 15 handle at its
                    // current position.
                    isDragging = mouseButton == 0 && mouseX >= (i + 100) && mouseX < ((i + 100) + 12)
                            && mouseY >= (j - 71 + scroll) && mouseY < ((j - 71 + scroll) + 15);
                    return super.m_6375_(mouseX, mouseY, mouseButton);
                }

                @Override
                public boolean m_6348_(double mouseX, double mouseY, int state) {
                    // Any mouse release ends the drag.
                    isDragging = false;
                    return super.m_6348_(mouseX, mouseY, state);
                }

                @Override
                public boolean m_7979_(double mouseX, double mouseY, int clickedMouseButton, double dragX, double dragY) {
                    if (isDragging) {
                        // The handle follows the mouse, with 7 pixels (about half its height)
                        // subtracted so the cursor holds it near its middle. It is clamped to
                        // 0-142.
                        scroll = ((int)mouseY) - (this.f_96544_ / 2 - 71) - 7;
                        scroll = (scroll < 0) ? 0 : (scroll > 142) ? 142 : scroll;
                        // Converts the handle offset to a page. 0.704... is about 100 / 142, so
                        // the result is about scroll / 71, rounded down. Example: scroll 100 gives
                        // (int)(70 / 100.0 * 2) = 1.
                        page = (int)((int) (0.704225352112676 * scroll) / 100.0 * 2);
                        this.m_7856_();
                    }

                    return super.m_7979_(mouseX, mouseY, clickedMouseButton, dragX, dragY);
                }

                /**
                 * Each tick, the slots' selected flags are synced from the container, so a choice
                 * the server applies shows up without a rebuild.
                 */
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

            /**
             * Recipe guide. It shows the name and model of the entry selected on the server, with
             * book-style arrows that ask the server for the previous or next entry.
             */
            static class CreatorGuide extends AbstractContainerScreen<Process.Containers.CreatorDisc> {
                Process.Containers.CreatorDisc container;
                /**
                 * Kept so m_6305_ can update their state on every frame.
                 */
                Buttons.Arrow left = null, right = null;

                /**
                 * Indexed by container.getSelected(). Unlike the other two tables it has no box
                 * entry, so index 0 is Bass here.
                 */
                ModelParameter[] modelParameters = new ModelParameter[] {
                        new ModelParameter(
                                Objects.Blocks.bass.get(),
                                80, 34, 41, "Bass"
                        ),
                        new ModelParameter(
                                Objects.Blocks.bathtub.get(),
                                62, 7, 48, "Bathtub"
                        ),
                        new ModelParameter(
                                Objects.Blocks.bed.get(),
                                55, 6, 36, "Bed"
                        ),
                        new ModelParameter(
                                Objects.Blocks.chair.get(),
                                85, 24, 56, "Chair"
                        ),
                        new ModelParameter(
                                Objects.Blocks.counter.get(),
                                80, 19, 54, "Counter"
                        ),
                        new ModelParameter(
                                Objects.Blocks.curtain.get(),
                                52, 58,95, "Curtain"
                        ),
                        new ModelParameter(
                                Objects.Blocks.door.get(),
                                95, 28,37, "Door"
                        ),
                        new ModelParameter(
                                Objects.Blocks.drum.get(),
                                75, 26, 33, "Drum"
                        ),
                        new ModelParameter(
                                Objects.Blocks.electric_guitar.get(),
                                80, 34, 45, "Electric Guitar"
                        ),
                        new ModelParameter(
                                Objects.Blocks.guitar.get(),
                                80, 34, 45, "Guitar"
                        ),
                        new ModelParameter(
                                Objects.Blocks.home_ring.get(),
                                0, 55, 275, "Home Ring"
                        ),
                        new ModelParameter(
                                Objects.Blocks.lamp_hight.get(),
                                80, 32, 40, "Lamp Hight"
                        ),
                        new ModelParameter(
                                Objects.Blocks.lamp_table.get(),
                                90, 10, 95, "Lamp Desk"
                        ),
                        new ModelParameter(
                                Objects.Blocks.lamp_top.get(),
                                90, 30, 95, "Lamp Top"
                        ),
                        new ModelParameter(
                                Objects.Blocks.lamp_wall_top.get(),
                                90, 25, 90, "Lamp Wall Top"
                        ),
                        new ModelParameter(
                                Objects.Blocks.lamp_wall.get(),
                                70, 35, 90, "Lamp Wall"
                        ),
                        new ModelParameter(
                                Objects.Blocks.livingtable.get(),
                                70, 0, 53, "Livingtable"
                        ),
                        new ModelParameter(
                                Objects.Blocks.louver.get(),
                                58, 32, 70, "Louver"
                        ),
                        new ModelParameter(
                                Objects.Blocks.oven.get(),
                                80, 19, 54, "Oven"
                        ),
                        new ModelParameter(
                                Objects.Blocks.piano.get(),
                                54, 23, 42, "Piano"
                        ),
                        new ModelParameter(
                                Objects.Blocks.refrigerator.get(),
                                80, 35, 38, "Refrigerator"
                        ),
                        new ModelParameter(
                                Objects.Blocks.showcase.get(),
                                75, 34, 25, "Showcase"
                        ),
                        new ModelParameter(
                                Objects.Blocks.shower.get(),
                                82, 34, 37, "Shower"
                        ),
                        new ModelParameter(
                                Objects.Blocks.sofa.get(),
                                67, 6, 54, "Sofa"
                        ),
                        new ModelParameter(
                                Objects.Blocks.table.get(),
                                86, 26, 70, "Table"
                        ),
                        new ModelParameter(
                                Objects.Blocks.toilet.get(),
                                75, 25, 70, "Toilet"
                        ),
                        new ModelParameter(
                                Objects.Blocks.trash.get(),
                                93, 0, 115, "Trash"
                        ),
                        new ModelParameter(
                                Objects.Blocks.vase.get(),
                                93, 12, 115, "Vase"
                        ),
                        new ModelParameter(
                                Objects.Blocks.windows_1.get(),
                                84, 24,68, "Windows"
                        ),
                        new ModelParameter(
                                Objects.Blocks.windows_4.get(),
                                86, 24,68, "Windows"
                        )
                };

                public CreatorGuide(Process.Containers.CreatorDisc menu, Inventory inventory, Component text) {
                    super(menu, inventory, text);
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
                    RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/creator_guide.png"));

                    // The full 292 by 180 texture is drawn at 1:1, centred.
                    this.m_93133_(stack, i - 146, j - 90, 0.0f, 0.0f, 292, 180, 292, 180);
                    // The name is centred on x = width / 2 + 76, 46 pixels above the middle.
                    f_96547_.m_92883_(stack, modelParameters[container.getSelected()].getName(),
                            i - f_96547_.m_92895_(modelParameters[container.getSelected()].getName()) / 2 + 76, j - 46, 0);
                }

                @Override
                public void m_6305_(PoseStack stack, int mouseX, int mouseY, float partialTicks) {
                    super.m_6305_(stack, mouseX, mouseY, partialTicks);
                    int i = this.f_96543_ / 2;
                    int j = this.f_96544_ / 2;

                    if (modelParameters[container.getSelected()].model() != null) {
                        renderObj(stack, f_96541_,
                                f_96541_.m_91289_().m_110910_(modelParameters[container.getSelected()].model().m_49966_()),
                                i + modelParameters[container.getSelected()].getX(),
                                j + modelParameters[container.getSelected()].getY(),
                                modelParameters[container.getSelected()].getSize());
                    }

                    this.m_7025_(stack, mouseX, mouseY);

                    // Arrows are shown and active only where a move is possible, updated every
                    // frame from the current selection. The left arrow needs a selection above 0,
                    // and the right one a selection below recipes.size() - 2.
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

                    // Both arrows sit 110 pixels either side of the centre, shifted left by 12.
                    // The left arrow uses texture row offset 13 and the right one 0.
                    m_142416_(left = new Buttons.Arrow(0, i - 12 - radius, j + 60, 13, b -> {
                        if (container.getSelected() > 0) {
                            // Only a request is sent. The displayed entry changes once the
                            // container's selection updates.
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

            static class Buttons { // custom widgets used on the instrument and hammer screens
                /**
                 * Pad button drawn as one frame from the drum sheet. w is the texture column, h
                 * the frame height, and i the pad index.
                 */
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
                        RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/drum.png"));
                        // The hover flag is recomputed from the mouse position on every draw.
                        this.f_93622_ = pMouseX >= this.f_93620_ && pMouseY >= this.f_93621_ && pMouseX < this.f_93620_ + this.f_93618_ && pMouseY < this.f_93621_ + this.f_93619_;
                        RenderSystem.m_69478_();
                        RenderSystem.m_69453_();
                        RenderSystem.m_69482_();
                        // Frame row: v = 136 for a normal pad, 136 + h when hovered, and 136 + 2h
                        // when inactive. Example: h = 9 gives 136, 145 and 154.
                        m_93133_(pPoseStack, this.f_93620_, this.f_93621_, w, 136 + (f_93623_ ? (f_93622_ ? h : 0) : h * 2), this.f_93618_, this.f_93619_, 426, 256);
                        // The key name is drawn upper-cased, unless the message text equals that
                        // fixed string.
                        if (!this.m_6035_().getString().equals("key.keyboard.0"))
                            mc.f_91062_.m_92883_(pPoseStack, this.m_6035_().getString().toUpperCase(Locale.ROOT), f_93620_ + f_93618_ / 2 - 2, f_93621_ + f_93619_ / 2 - 3, 0X000000);

                    }
                }

                /**
                 * Strum button drawn from the guitar sheet. part is "down" or "up" and selects the
                 * texture column, the caption, and where the caption and key name go.
                 */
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
                    public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
                        Minecraft mc = Minecraft.m_91087_();
                        this.f_93622_ = mouseX >= this.f_93620_ && mouseY >= this.f_93621_ && mouseX < this.f_93620_ + this.f_93618_ && mouseY < this.f_93621_ + this.f_93619_;

                        RenderSystem.m_157427_(GameRenderer::m_172817_);
                        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                        RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/guitar.png"));

                        // u 148 for down and 161 for up. Any other part reads from u 0.
                        m_93133_(poseStack, this.f_93620_, this.f_93621_, "down".equals(part) ? 148 : "up".equals(part) ? 161 : 0, getTextureY(187), this.f_93618_, this.f_93619_, 426, 256);
                        String t = "down".equals(part) ? "Strumming Down" : "up".equals(part) ? "Strumming Up" : "";
                        // The caption goes 10 pixels above the down button and 10 below the up
                        // button. The key name goes on the opposite side.
                        mc.f_91062_.m_92883_(poseStack, t, f_93620_ + f_93618_ / 2 - mc.f_91062_.m_92895_(t) / 2, f_93621_ + (part == "down" ? -10 : part == "up" ? 10 : 0), 0X000000);
                        if (!this.m_6035_().getString().equals("key.keyboard.0"))
                            mc.f_91062_.m_92883_(poseStack, this.m_6035_().getString().toUpperCase(Locale.ROOT), f_93620_ + f_93618_ / 2 - mc.f_91062_.m_92852_(this.m_6035_()) / 2, f_93621_ + (part == "down" ? 10 : part == "up" ? -10 : 0), 0X000000);

                    }

                    private int getTextureY(int i) {
                        // Texture row: y - height when inactive, y when idle, y + height when
                        // hovered or selected. With a height of 7 that is 180, 187 and 194.
                        return !this.f_93623_ ? i - this.f_93619_ : (!this.f_93622_ && !this.select ? i : i + this.f_93619_);
                    }
                }

                /**
                 * Piano key button. part "white" or "black" selects the texture, size and label
                 * position. It is drawn only while visible.
                 */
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
                    public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
                        if (this.f_93624_) {
                            Minecraft mc = Minecraft.m_91087_();
                            this.f_93622_ = mouseX >= this.f_93620_ && mouseY >= this.f_93621_ && mouseX < this.f_93620_ + this.f_93618_ && mouseY < this.f_93621_ + this.f_93619_;

                            RenderSystem.m_69478_();
                            RenderSystem.m_69453_();
                            RenderSystem.m_69482_();
                            RenderSystem.m_157427_(GameRenderer::m_172817_);
                            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                            RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/piano.png"));
                            // White keys are drawn 40 tall starting 20 pixels above their button,
                            // so only their lower half is clickable. Black keys are drawn 20 tall
                            // from their own y. Texture row: white 96 + 40 * state, black 116 + 20
                            // * state.
                            m_93133_(poseStack, this.f_93620_, this.f_93621_ - (part == "black" ? 0 : 20), part == "black" ? 8 : 0, (part == "black" ? 116 : 96) + this.getTextureY(part == "black" ? 20 : 40), this.f_93618_, part == "black" ? 20 : 40, 436, 256);
                            if (!this.m_6035_().getString().equals("key.keyboard.0"))
                                mc.f_91062_.m_92883_(poseStack, this.m_6035_().getString().toUpperCase(Locale.ROOT), f_93620_ + 1, f_93621_ + (part == "black" ? -8 : 21), 0X000000);
                        }
                    }

                    private int getTextureY(int i) {
                        // state is 1 when inactive, 2 when idle, and 3 when hovered or selected.
                        // Example: an idle white key reads from v = 96 + 80 = 176.
                        return i * (!this.f_93623_ ? 1 : (!this.f_93622_ && !this.select ? 2 : 3));
                    }
                }

                /**
                 * Page arrow drawn from the vanilla book texture, 23 by 13. next selects the
                 * texture row.
                 */
                static class Arrow extends Button {
                    int id;
                    int next;

                    public Arrow(int id, int x, int y, int next, OnPress process) {
                        super(x, y, 23, 13, Component.m_237113_(""), process);
                        this.id = id;
                        this.next = next;
                    }

                    @Override
                    public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
                        if (this.f_93624_) {
                            RenderSystem.m_157427_(GameRenderer::m_172817_);
                            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                            RenderSystem.m_157456_(0, new ResourceLocation("textures/gui/book.png"));
                            // u 23 while the mouse is over the arrow, else 0. v = 192 + next.
                            this.m_93228_(poseStack, this.f_93620_, this.f_93621_, mouseX >= this.f_93620_ && mouseY >= this.f_93621_ && mouseX < this.f_93620_ + this.f_93618_ && mouseY < this.f_93621_ + this.f_93619_ ? 23 : 0, 192 + next, 23, 13);
                        }
                    }

                    /**
                     * Plays a fixed sound event at pitch 1 on click, in place of the default
                     * button sound.
                     */
                    @Override
                    public void m_7435_(SoundManager pHandler) {
                        pHandler.m_120367_(SimpleSoundInstance.m_119752_(SoundEvents.f_11713_, 1.0F));
                    }
                }

                /**
                 * Fret or pick button, shown as a one-pixel coloured string line with the bound
                 * key's name on top. id, flate (the fret, or 20 for picks) and string drive the
                 * key handling in the screens.
                 */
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
                        RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/guitar.png"));
                        this.f_93622_ = pMouseX >= this.f_93620_ && pMouseY >= this.f_93621_ && pMouseX < this.f_93620_ + this.f_93618_ && pMouseY < this.f_93621_ + this.f_93619_;

                        RenderSystem.m_69478_();
                        RenderSystem.m_69453_();
                        RenderSystem.m_69482_();
                        // The line is drawn at half height. u = 18 + 22 * string selects the
                        // colour, and v comes from getTextureY.
                        m_93133_(pPoseStack, this.f_93620_, this.f_93621_ + f_93619_ / 2, 18 + string * 22, getTextureY(181), this.f_93618_, 1, 436, 256);
                        // The key name is centred on the button in white, unless the message
                        // equals that fixed string.
                        if (!this.m_6035_().getString().equals("key.keyboard.0"))
                            mc.f_91062_.m_92883_(pPoseStack, this.m_6035_().getString().toUpperCase(Locale.ROOT), f_93620_ + (f_93618_ / 2 - mc.f_91062_.m_92852_(this.m_6035_()) / 2), f_93621_ + (f_93619_ / 2 - mc.f_91062_.f_92713_ / 2), -1);

                    }

                    private int getTextureY(int i) {
                        // Rows: 180 when inactive, 181 when idle, 182 when hovered or selected.
                        return !this.f_93623_ ? i - 1 : (!this.f_93622_ && !this.select ? i : i + 1);
                    }
                }

                /**
                 * Two-state slider switch for the electric guitar effect. Clicking or dragging
                 * sets it from the mouse x and writes the value to Controller at once.
                 */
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
                        // Dragging starts only when the base widget accepts the click.
                        if (super.m_6375_(pMouseX, pMouseY, pButton)) {
                            this.applyValue(pMouseX);
                            this.dragging = true;
                            return true;
                        } else
                            return false;
                    }

                    // pX is the mouse x; the switch turns on past its middle and toggles the electric guitar effect
                    void applyValue(double pX) {
                        // Position inside the 20-pixel track, leaving out 4 pixels at each end.
                        // With x = 100, mouse 110 gives (110 - 104) / 12 = 0.5, which is off.
                        // Mouse 111 gives about 0.58, which is on.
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
                    public void m_6303_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
                        if (this.f_93624_) {
                            RenderSystem.m_157427_(GameRenderer::m_172817_);
                            RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
                            RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/guitar.png"));
                            this.f_93622_ = mouseX >= this.f_93620_ && mouseY >= this.f_93621_ && mouseX < this.f_93620_ + this.f_93618_ && mouseY < this.f_93621_ + this.f_93619_;

                            RenderSystem.m_69478_();
                            RenderSystem.m_69453_();
                            RenderSystem.m_69482_();
                            // switch background first, then the knob
                            m_93133_(poseStack, this.f_93620_, this.f_93621_, 174, 190, this.f_93618_ / 2, this.f_93619_, 426, 256);
                            m_93133_(poseStack, this.f_93620_ + this.f_93618_ / 2, this.f_93621_, 374 - this.f_93618_ / 2, 190, this.f_93618_ / 2, this.f_93619_, 426, 256);
                            // The knob is drawn in two 4-pixel halves, at offset 0 when off and 12
                            // when on.
                            m_93133_(poseStack, this.f_93620_ + (int) ((sliderValue ? 1.0f : 0f) * (float) (this.f_93618_ - 8)), this.f_93621_, 174, (this.f_93623_ ? 180 : 190), 4, 10, 426, 256);
                            m_93133_(poseStack, this.f_93620_ + (int) ((sliderValue ? 1.0f : 0f) * (float) (this.f_93618_ - 8)) + 4, this.f_93621_, 370, (this.f_93623_ ? 180 : 190), 4, 10, 426, 256);
                            // While dragging, drawing also applies the mouse position on each
                            // frame.
                            if (this.f_93624_ && this.dragging) this.applyValue(mouseX);
                        }
                    }

                    @Override
                    public void m_142291_(NarrationElementOutput pNarrationElementOutput) {
                        this.m_168802_(pNarrationElementOutput);
                    }
                }

                /**
                 * Hammer slot button, 36 by 36, from a 72 by 72 sheet of four states. It holds the
                 * model index and a back reference to its screen for the tooltip.
                 */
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
                            RenderSystem.m_157456_(0, new ResourceLocation("bravanex", "textures/gui/button.png"));
                            this.f_93622_ = pMouseX >= this.f_93620_ && pMouseY >= this.f_93621_ && pMouseX < this.f_93620_ + this.f_93618_ && pMouseY < this.f_93621_ + this.f_93619_;

                            RenderSystem.m_69478_();
                            RenderSystem.m_69453_();
                            RenderSystem.m_69482_();

                            // u 36 when selected and v 36 when hovered, so each combination has
                            // its own quarter of the sheet.
                            m_93133_(pPoseStack, this.f_93620_, this.f_93621_, 0 + (!isSelected ? 0.0f : 36.0f), 0 + (!f_93622_ ? 0.0f : 36.0f), this.f_93618_, this.f_93619_, 72, 72);
                            // Hovering writes the slot's name into the screen's tooltip field.
                            if (this.f_93622_)
                                screen.tooltip = this.m_6035_().getString();
                        }
                    }
                }
            }

            /**
             * Draws a baked block model as a rotated 3D preview in the GUI. Quads are written face
             * by face into one tesselator batch and then drawn at once. The pose push at the start
             * is undone at the end.
             */
            private static void renderObj(PoseStack matrix, Minecraft mc, BakedModel model, int posX, int posY, int size) {
                matrix.m_85836_();
                matrix.m_85837_(posX, posY, 0);
                matrix.m_85845_(Vector3f.f_122223_.m_122240_(-27));
                matrix.m_85845_(Vector3f.f_122225_.m_122240_(-57));
                // Scale is 1 + size on x and z and 1 - size on y. The negative y turns the model
                // upright in screen space, where y grows downward. Example: size 40 gives (41,
                // -39, 41).
                matrix.m_85841_(1 + size, 1 - size, 1 + size);
                Lighting.m_84931_();
                RenderSystem.m_157427_(GameRenderer::m_172823_);
                RenderSystem.m_157456_(0, InventoryMenu.f_39692_);
                // Blur and mipmaps are turned off on the block atlas for the preview and restored
                // after drawing.
                mc.m_91097_().m_118506_(InventoryMenu.f_39692_).setBlurMipmap(false, false);
                RenderSystem.m_69478_();
                RenderSystem.m_69453_();
                // Applies the model's GUI transform and continues with the model that the call
                // returns.
                model = ForgeHooksClient.handleCameraTransforms(matrix, model, ItemTransforms.TransformType.GUI, false);
                Tesselator tessellator = Tesselator.m_85913_();
                BufferBuilder bufferbuilder = tessellator.m_85915_();
                bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85811_);
                int guiLight = 14540256;
                // A fixed seed, so any random quad choice is the same on every frame.
                RandomSource random = RandomSource.m_216335_(42L);
                // Culled quads for each of the six faces come first, then the unculled quads
                // below. All use a white tint and the same light value.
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
                // Draws everything gathered in the buffer in one batch.
                tessellator.m_85914_();
                mc.m_91097_().m_118506_(InventoryMenu.f_39692_).restoreLastBlurMipmap();
                matrix.m_85849_();
            }

        }
    }

    /**
     * Replaces the block highlight for furniture with outlines of each part box, plus the
     * whole-block box.
     */
    @OnlyIn(Dist.CLIENT)
    public static class Physics {
        /**
         * Leaves the vanilla outline alone unless a player camera targets a furniture block. In
         * that case it cancels the outline and draws its own.
         */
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
            // Camera position. The boxes are drawn relative to it.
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
                // Each part box is rotated for the state, moved to the block position, and grown
                // by 0.002. Colour: r 1, g 0, b 0.9, alpha 0.8.
                AABB renderBox = furniture.getRotateBox(state, bb).m_82338_(pos).m_82400_(0.002);
                drawSelectionBox(poseStack, builder, renderBox, px, py, pz, 1f, 0f, 0.9f, 0.8f);
            }
            // The overall box is grown slightly more, by 0.0025, so its lines sit outside the part
            // outlines. Colour: r 0, g 1, b 1.
            AABB gate = furniture.getRotateBox(state, furniture.getBox()).m_82338_(pos).m_82400_(0.0025);
            drawSelectionBox(poseStack, builder, gate, px, py, pz, 0f, 1f, 1, 1);
            poseStack.m_85849_();
        }

        /**
         * Subtracts the camera position from both corners before handing the box to the level
         * renderer's box drawing.
         */
        private void drawSelectionBox(PoseStack ms, VertexConsumer buffer, AABB bb, double camX, double camY, double camZ, float r, float g, float b, float a) {
            LevelRenderer.m_109608_(ms, buffer, bb.f_82288_ - camX, bb.f_82289_ - camY, bb.f_82290_ - camZ, bb.f_82291_ - camX, bb.f_82292_ - camY, bb.f_82293_ - camZ, r, g, b, a);
        }
    }


}
