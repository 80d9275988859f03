/*
 * Sets up the bravanex mod: the constructor wires its setup listeners and deferred registers onto
 * the mod event bus, then common and client setup finish the work once Forge fires those events.
 * Common setup registers network messages and queues block-set initialisation; client setup
 * registers a physics handler, screens and per-block render layers. The shower water particle type
 * lives here too, with a particle class whose Factory is bound to it on the client by
 * ClientEvents, which also attaches renderers for two entities and two block entities.
 */
package bravanex;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("bravanex")
public class Main
{
    public static final String MODID = "bravanex";

    /**
     * Set true in the constructor only when a mod with id "realsurvivor" is loaded, and never
     * reset; it stays false otherwise, so other code can branch on it from any point after
     * construction.
     */
    public static boolean haveReal = false;
    public Main()
    {
        // setup and doClientStuff are added as typed listeners, so each fires only for its own
        // lifecycle event; doClientStuff runs only on a client.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
        MinecraftForge.EVENT_BUS.register(this);

        // Each deferred register must be attached to the mod bus here, during construction, so
        // that its entries exist when the registry events fire.
        Objects.Blocks.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        Objects.Items.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        Objects.TileEntitys.TILE_ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        Process.Containers.CONTAINERS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // Runs before SOUNDS is attached to the bus on the next line, so anything it adds to that
        // register is in place before registration.
        Sounds.load();
        Sounds.SOUNDS.register(FMLJavaModLoadingContext.get().getModEventBus());
        Objects.Entitys.ENTITIES.register(FMLJavaModLoadingContext.get().getModEventBus());
        Process.FreezeRecipe.SERIALIZERS.register(FMLJavaModLoadingContext.get().getModEventBus());
        // The particle register is a static field of this class, so it is built when the class
        // loads and is attached alongside the other registers.
        Main.PARTICLES.register(FMLJavaModLoadingContext.get().getModEventBus());
        Process.HardRecipes.addRecipes();
        // On a client, Controller.load() runs here and again in doClientStuff, so it is called
        // twice there.
        if(FMLEnvironment.dist.isClient()){Controller.load();}
        if(ModList.get().isLoaded("realsurvivor")){
            haveReal = true;
        }
    }

    /**
     * Common setup, fired on both client and server after registration.
     */
    private void setup(final FMLCommonSetupEvent event)
    {
        // Must run before any of the Network messages is sent, since their packet ids are only
        // assigned inside register().
        Network.register();
        // Deferred with enqueueWork so that initBlockSets runs on the main thread after the
        // parallel setup stage, not on a worker thread.
        event.enqueueWork(() -> Objects.initBlockSets());
    }

    /**
     * Client-only setup. Render layers are set inside enqueueWork because the blocks come from
     * RegistryObject.get(), which works only after registration, and the layer table is written on
     * the main thread.
     */
    private void doClientStuff(final FMLClientSetupEvent event){
        MinecraftForge.EVENT_BUS.register(new bravanex.Display.Physics());
        Controller.load();
        Display.UI.Screens.register(event);
        // Blocks get one of two render types: door, door_up, oven, every showcase part, shower,
        // shower_top, table, vase, windows_1 and windows_4 use m_110466_, and every other block
        // listed uses m_110451_. A block added to Objects.Blocks keeps the default layer until a
        // line is added here.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.bass.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.bass_mid.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.bass_top.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.bathtub.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.bathtub_right.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.bed.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.bed_up.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.bed_right.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.bed_right_up.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.box.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.chair.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.chair_up.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.counter.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.curtain.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.door.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.door_up.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.drum.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.drum_left.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.drum_right.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.drum_top.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.drum_top_left.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.drum_top_right.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.drum_back_left.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.drum_back_right.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.electric_guitar.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.electric_guitar_top.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.guitar.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.guitar_top.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.home_ring.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.lamp_hight.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.lamp_hight_top.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.lamp_table.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.lamp_top.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.lamp_wall_top.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.lamp_wall.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.livingtable.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.livingtable_right.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.louver.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.oven.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.piano.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.piano_right.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.piano_back.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.piano_back_right.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.piano_top.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.piano_top_right.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.piano_top_back.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.piano_top_back_right.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.refrigerator.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.refrigerator_up.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.showcase.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.showcase_right.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.showcase_mid.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.showcase_mid_right.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.showcase_top.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.showcase_top_right.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.shower.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.shower_top.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.sofa.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.sofa_right.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.table.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.toilet.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.trash.get(),RenderType.m_110451_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.vase.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.windows_1.get(),RenderType.m_110466_());
            ItemBlockRenderTypes.setRenderLayer(Objects.Blocks.windows_4.get(),RenderType.m_110466_());

        });
    }
    /**
     * Deferred register for particle types under the "bravanex" namespace, the same text as MODID.
     */
    public static final net.minecraftforge.registries.DeferredRegister<ParticleType<?>> PARTICLES = net.minecraftforge.registries.DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "bravanex");
    /**
     * Registered as "shower_water", so its full id is bravanex:shower_water; ClientEvents binds
     * the Factory to this entry.
     */
    public static final RegistryObject<SimpleParticleType> SHOWER_WATER = PARTICLES.register("shower_water", () -> new SimpleParticleType(false));
    /**
     * Sprite-based particle for shower water; instances are made only through Factory, which also
     * gives them a sprite.
     */
    public static class ShowerWaterParticle extends TextureSheetParticle {
        protected ShowerWaterParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz) {
            // The values below are set after super so that they replace whatever the base
            // constructor assigned for these fields.
            super(world, x, y, z, vx, vy, vz);
            this.m_107250_(0.01f, 0.01f);
            this.f_107226_ = 0.06f;
            this.f_107219_ = true;
        }
        /**
         * Every instance returns the same fixed render type constant.
         */
        @Override
        public ParticleRenderType m_7556_() {
            return ParticleRenderType.f_107430_;
        }

        /**
         * Provider that the particle engine calls for each spawned shower water particle; it keeps
         * the SpriteSet handed to it at registration.
         */
        public static class Factory implements ParticleProvider<SimpleParticleType> {
            private final SpriteSet spriteSet;

            public Factory(SpriteSet spriteSet) {
                this.spriteSet = spriteSet;
            }

            /**
             * Builds the particle from the given position and speeds, and assigns a sprite from
             * spriteSet with m_108335_ before returning it; the typeIn argument plays no part.
             */
            @Override
            public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                                           double xSpeed, double ySpeed, double zSpeed) {
                ShowerWaterParticle particle = new ShowerWaterParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed);
                particle.m_108335_(this.spriteSet);
                return particle;
            }
        }
    }

    /**
     * Listens on the mod bus and only on the client distribution, so these renderer and particle
     * hooks are never loaded on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientEvents {

        /**
         * The binding goes through the Minecraft singleton's particle engine rather than the event
         * object. Factory::new serves as a function from SpriteSet to provider, since Factory's
         * one constructor takes a SpriteSet, so the engine supplies the sprites.
         */
        @SubscribeEvent
        public static void registerFactories(RegisterParticleProvidersEvent event) {
            Minecraft.m_91087_().f_91061_.m_107378_(SHOWER_WATER.get(),
                    Main.ShowerWaterParticle.Factory::new);
        }

        /**
         * Binds renderers to two entity types and two block entity types; each type must already
         * be registered, as get() is called on its RegistryObject.
         */
        @SubscribeEvent
        public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event)
        {
            event.registerEntityRenderer(Objects.Entitys.SEAT_TYPE.get(), Objects.Entitys.EntitySeat.RenderEmpty::new);
            event.registerEntityRenderer(Objects.Entitys.RAINDROP.get(), Objects.Entitys.RainDrop.RainDropRenderer::new);
            event.registerBlockEntityRenderer(Objects.TileEntitys.SHOWCASE.get(), Display.Renders.TileEntity.Showcase::new);
            event.registerBlockEntityRenderer(Objects.TileEntitys.VASE.get(), Display.Renders.TileEntity.Vase::new);
        }
    }
}
