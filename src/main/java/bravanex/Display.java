package bravanex;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class Display
{

    protected static class Renders
    {
        static class TileEntity {
            static Map<Block, Block> flower_model = new HashMap<>();
            static {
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
            public static class Showcase implements BlockEntityRenderer<Objects.TileEntitys.Showcase>
            {
                public Showcase(BlockEntityRendererProvider.Context dispatcher) {}

                @Override
                public void m_6922_(Objects.TileEntitys.Showcase blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
                    if(blockEntity.m_58904_() == null)
                        return;

                    BlockState state = blockEntity.m_58900_();
                    if(state.m_61138_(HorizontalDirectionalBlock.f_54117_)){
                        int y = 2;
                        int id = 0;
                        for (int ii = 0; ii < 2; ii++)
                        for (int i = 0; i < 3; i++)
                        {
                            poseStack.m_85836_();
                            if (blockEntity.m_8020_(id).m_41720_() instanceof BedItem){
                                poseStack.m_85837_(
                                    (state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.NORTH || state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.SOUTH ? 0.7 : 0.5) +
                                    (state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.NORTH ? (0 - ii) : state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.SOUTH ? (ii) : 0),

                                    y + 0.5 + i,

                                    (state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.EAST || state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.WEST ? 0.7 : 0.5
                                    ) + (state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.EAST ? (0 - ii) : state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.WEST ? (ii) : 0)
                                );
                                poseStack.m_85841_(0.3F, 0.3F, 0.3F);
                                if (
                                    state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.NORTH ||
                                    state.m_61143_(HorizontalDirectionalBlock.f_54117_) == Direction.SOUTH
                                )
                                    poseStack.m_85845_(Vector3f.f_122225_.m_122240_(90));
                            }else {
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
                            Minecraft.m_91087_().m_91291_().m_174269_(new ItemStack(blockEntity.m_8020_(id++).m_41720_()), ItemTransforms.TransformType.NONE, combinedLight, combinedOverlay, poseStack, buffer, 0);
                            poseStack.m_85849_();
                        }
                    }



                }
            }

            public static class Vase implements BlockEntityRenderer<Objects.TileEntitys.Vase>
            {
                public Vase(BlockEntityRendererProvider.Context dispatcher) {}

                @Override
                public void m_6922_(Objects.TileEntitys.Vase blockEntity, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
                    if(!blockEntity.getItem().m_41619_())
                    {
                        poseStack.m_85836_();
                        poseStack.m_85837_(0.5, 0.95, 0.5);
                        poseStack.m_85841_(1, 1, 1);
                        Minecraft.m_91087_().m_91291_().m_174269_(new ItemStack(flower_model.get(Block.m_49814_(blockEntity.getFlowerPotItem()))), ItemTransforms.TransformType.NONE, combinedLight, combinedOverlay, poseStack, buffer, 0);
                        poseStack.m_85849_();
                    }
                }
            }
        }
    }




    @Mod.EventBusSubscriber(modid = "bravanex", value = net.minecraftforge.api.distmarker.Dist.CLIENT)
    public static final class RenderEvent {
        private static net.minecraft.client.resources.model.ModelResourceLocation bass;
        private static net.minecraft.client.resources.model.ModelResourceLocation electric_guitar;
        private static net.minecraft.client.resources.model.ModelResourceLocation guitar;

        @net.minecraftforge.eventbus.api.SubscribeEvent
        public static void bakeObjs(net.minecraftforge.client.event.ModelEvent.BakingCompleted e) {
            bakeObj(bass, e);
            bakeObj(electric_guitar, e);
            bakeObj(guitar, e);
        }

        static void bakeObj(net.minecraft.client.resources.model.ModelResourceLocation modelLoc, net.minecraftforge.client.event.ModelEvent.BakingCompleted e) {
            final net.minecraft.client.resources.model.BakedModel base = e.getModels().get(modelLoc);
            if (base == null) return;



            final com.google.common.collect.ImmutableMap<net.minecraft.client.renderer.block.model.ItemTransforms.TransformType, com.mojang.math.Transformation> map = (com.google.common.collect.ImmutableMap) com.google.common.collect.ImmutableMap.builder()
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, trsr(-105.48f,7.23f,126.83f,0.8125f,0.36718750f,0.296875f,1.6875f))
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND, trsr(98.32f,73.75f,-100.82f,0.25520834f,-1.20833333f,2.40740740f,1.6875f))
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.FIRST_PERSON_RIGHT_HAND, trsr(163.39f,16.0f,123.37f,0.46875f,-0.109375f,0.875f,1.6875f))
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.FIRST_PERSON_LEFT_HAND, trsr(-15f,180f,(float)0,2.142857f,-0.35f,0.875f,1.6875f))
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.GROUND, trsr(13.f,(float)0,(float)0,0.4296875f,0.2109375f,0.25f,1.6875f))
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.GUI, trsr(19.96f,-15.09f,-49.60f,0.f,0.f,0.f,1.3f))
                    .put(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType.FIXED, trsr(-12f,180f,45f,-0.1f,-0.10f,0.6f,1.3f))
                    .build();

            // 使用变换包装原始模型
            final PerspectiveModelWrapper wrapper = new PerspectiveModelWrapper(base, map);
            e.getModels().put(modelLoc, wrapper);
        }

        public static class PerspectiveModelWrapper extends net.minecraftforge.client.model.BakedModelWrapper<net.minecraft.client.resources.model.BakedModel> {

            private final com.google.common.collect.ImmutableMap<net.minecraft.client.renderer.block.model.ItemTransforms.TransformType, com.mojang.math.Transformation> transforms;

            public PerspectiveModelWrapper(net.minecraft.client.resources.model.BakedModel original,
                                           com.google.common.collect.ImmutableMap<net.minecraft.client.renderer.block.model.ItemTransforms.TransformType, com.mojang.math.Transformation> transforms) {
                super(original);
                this.transforms = transforms;
            }

            @Override
            public net.minecraft.client.resources.model.BakedModel applyTransform(net.minecraft.client.renderer.block.model.ItemTransforms.TransformType transformType, com.mojang.blaze3d.vertex.PoseStack poseStack, boolean applyLeftHand) {
                final com.mojang.math.Transformation transform = transforms.get(transformType);
                if (transform == null || transform.isIdentity()) {
                    return super.applyTransform(transformType, poseStack, applyLeftHand);
                }
                if (applyLeftHand) {
                    // 镜像有效形变：x -> -x, y/z 不变；四元数对应镜像：(x, -y, -z, w)
                    final com.mojang.math.Vector3f t0 = transform.m_175940_(); // 平移
                    final com.mojang.math.Vector3f t = new com.mojang.math.Vector3f(-t0.m_122239_(), t0.m_122260_(), t0.m_122269_());

                    final com.mojang.math.Quaternion q0 = transform.m_121105_(); // 四元数：x,y,z,w
                    final com.mojang.math.Quaternion q = new com.mojang.math.Quaternion(-q0.m_80140_(), q0.m_80150_(), q0.m_80153_(), -q0.m_80156_());

                    final com.mojang.math.Vector3f s = transform.m_175941_();

                    // 构造临时 Transformation 并 push
                    new com.mojang.math.Transformation(t, q, s, transform.m_175942_()).push(poseStack);
                } else {
                    transform.push(poseStack);
                }
                return super.applyTransform(transformType, poseStack, applyLeftHand);
            }


        }
        private static com.mojang.math.Transformation trsr(float rx, float ry, float rz, float tx, float ty, float tz, float scale) {
            // 统一：先 T 后 R，再 S（右乘、T*R*S）
            final com.mojang.math.Vector3f translation = new com.mojang.math.Vector3f(tx, ty, tz);
            final com.mojang.math.Vector3f scaleVec = new com.mojang.math.Vector3f(scale, scale, scale);
            com.mojang.math.Quaternion rotation = com.mojang.math.Vector3f.f_122223_.m_122240_(rx);
            rotation.m_80148_(com.mojang.math.Vector3f.f_122225_.m_122240_(ry));
            rotation.m_80148_(com.mojang.math.Vector3f.f_122227_.m_122240_(rz));
            return new com.mojang.math.Transformation(translation, rotation, scaleVec, null);
        }
    }




    static class UI
    {
        static class Screens
        {

            public static void register(final FMLClientSetupEvent event)
            {
                event.enqueueWork(() -> {
                    MenuScreens.m_96206_(Process.Containers.BOX.get(), (MenuScreens.ScreenConstructor<Process.Containers.Box, Box>) (menu, inventory, title) -> new Box(menu, inventory, title));
                    MenuScreens.m_96206_(Process.Containers.CREATIVEDISC.get(), (MenuScreens.ScreenConstructor<Process.Containers.CreativeDisc, CreativeHammer>) (menu, inventory, title) -> new CreativeHammer(menu, inventory, title));
                    MenuScreens.m_96206_(Process.Containers.CREATORDISC.get(), (MenuScreens.ScreenConstructor<Process.Containers.CreatorDisc, CreatorGuide>) (menu, inventory, title) -> new CreatorGuide(menu, inventory, title));
                    MenuScreens.m_96206_(Process.Containers.BASS.get(), (MenuScreens.ScreenConstructor<Process.Containers.ContainerMusicalInstrument, Bass>) (menu, inventory, title) -> new Bass(menu, inventory, title));
                    MenuScreens.m_96206_(Process.Containers.COUNTER.get(), (MenuScreens.ScreenConstructor<Process.Containers.Counter, Counter>) (menu, inventory, title) -> new Counter(menu, inventory, title));
                    MenuScreens.m_96206_(Process.Containers.DRUM.get(), (MenuScreens.ScreenConstructor<Process.Containers.ContainerMusicalInstrument, Drum>) (menu, inventory, title) -> new Drum(menu, inventory, title));
                    MenuScreens.m_96206_(Process.Containers.ELECTRIC_GUITAR.get(), (MenuScreens.ScreenConstructor<Process.Containers.ContainerMusicalInstrument, ElectricGuitar>) (menu, inventory, title) -> new ElectricGuitar(menu, inventory, title));
                    MenuScreens.m_96206_(Process.Containers.GUITAR.get(), (MenuScreens.ScreenConstructor<Process.Containers.ContainerMusicalInstrument, Guitar>) (menu, inventory, title) -> new Guitar(menu, inventory, title));
                    MenuScreens.m_96206_(Process.Containers.OVEN.get(), (MenuScreens.ScreenConstructor<Process.Containers.Oven, Oven>) (menu, inventory, title) -> new Oven(menu, inventory, title));
                    MenuScreens.m_96206_(Process.Containers.PIANO.get(), (MenuScreens.ScreenConstructor<Process.Containers.ContainerMusicalInstrument, Piano>) (menu, inventory, title) -> new Piano(menu, inventory, title));
                    MenuScreens.m_96206_(Process.Containers.REFRIGERATOR.get(), (MenuScreens.ScreenConstructor<Process.Containers.Refrigerator, Refrigerator>) (menu, inventory, title) -> new Refrigerator(menu, inventory, title));
                    MenuScreens.m_96206_(Process.Containers.SHOWCASE.get(), (MenuScreens.ScreenConstructor<Process.Containers.Showcase, Showcase>) (menu, inventory, title) -> new Showcase(menu, inventory, title));
                    MenuScreens.m_96206_(Process.Containers.TRASH.get(), (MenuScreens.ScreenConstructor<Process.Containers.Trash, Trash>) (menu, inventory, title) -> new Trash(menu, inventory, title));
                });
            }

        }
    }


}
