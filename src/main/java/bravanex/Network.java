/*
 * Defines the mod's network channel and three client-to-server messages: a disc selection index,
 * an auto/clear action for a trash block, and a sound request at a block position. Each message
 * class pairs an encode with a decode that must read fields in the same order, plus a handle that
 * queues the work on the server thread and checks the sender's state before acting. register()
 * gives the messages ids in a fixed order, so both sides must run it identically.
 */
package bravanex;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class Network {

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both version predicates accept only the exact string "1", so a side reporting any other
     * protocol version is rejected.
     */
    public static final SimpleChannel DISPATCHER = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(Main.MODID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
    /**
     * Counter for message ids, incremented once per registration: sendSelected gets 0,
     * sendAutoOrClear 1, sendSound 2.
     */
    private static byte PACKET_ID = 0;


    public static class Server{
        public static class sendSelected{
            int selected;
            public sendSelected(){}
            public sendSelected(int selected){
                this.selected=selected;
            }
            /**
             * The index travels inside a CompoundTag under the key "selected", so encode and
             * decode must agree on that key.
             */
            public static sendSelected decode(FriendlyByteBuf buf) {
                CompoundTag tag = buf.m_130260_();
                int selected = tag.m_128451_("selected");
                return new sendSelected(selected);
            }
            public void encode(FriendlyByteBuf buf) {
                CompoundTag tag = new CompoundTag();
                tag.m_128405_("selected",selected);
                buf.m_130079_(tag);
            }
            /**
             * The work runs later on the server thread, while setPacketHandled is marked at once.
             * The disc test is repeated here because getHeldItemBothHands returns a fallback stack
             * when neither hand passes it.
             */
            public static void handle(sendSelected message, Supplier<NetworkEvent.Context> ctx) {
                ctx.get().enqueueWork(() -> {
                    ItemStack stack = getHeldItemBothHands(ctx.get().getSender());
                    if(stack.m_41720_() instanceof Objects.ItemDisc && !stack.m_41619_()){
                        CompoundTag nbt = stack.m_41783_();
                        nbt.m_128405_("selected",message.selected);
                    }
                });
                ctx.get().setPacketHandled(true);
            }

            /**
             * The main hand wins: if both hands hold a disc, only the main-hand stack is updated.
             */
            private static ItemStack getHeldItemBothHands(ServerPlayer player){
                ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
                if(stack.m_41720_() instanceof Objects.ItemDisc && !stack.m_41619_()){
                    return stack;
                }
                stack = player.m_21120_(InteractionHand.OFF_HAND);
                if(stack.m_41720_() instanceof Objects.ItemDisc && !stack.m_41619_()){
                    return stack;
                }
                return ItemStack.f_41583_;
            }
        }
        public static class sendAutoOrClear{
            int id;
            BlockPos pos;
            public sendAutoOrClear(){}
            public sendAutoOrClear(int id,BlockPos pos){
                this.id=id;
                this.pos=pos;
            }

            /**
             * Reads the int first and the position second, matching the order encode writes them.
             */
            public static sendAutoOrClear decode(FriendlyByteBuf buf) {
                return new sendAutoOrClear(buf.readInt(),buf.m_130135_());
            }

            public void encode(FriendlyByteBuf buf) {
                buf.writeInt(id);
                buf.m_130064_(pos);
            }

            /**
             * Acts only when the sender's open menu is a Trash menu for this very position and
             * m_6875_ accepts the sender. An id of 0 calls setAuto; any other id, such as 1 or -1,
             * calls m_6211_ on the block entity.
             */
            public static void handle(sendAutoOrClear message, Supplier<NetworkEvent.Context> ctx) {
                ctx.get().enqueueWork(() -> {
                    if(ctx.get().getSender().f_36096_ instanceof Process.Containers.Trash menu && menu.pos().equals(message.pos) && menu.m_6875_(ctx.get().getSender())){
                        Objects.TileEntitys.Trash tile = ((Objects.TileEntitys.Trash) ctx.get().getSender().f_19853_.m_7702_(message.pos));
                        if(message.id == 0){
                            tile.setAuto();
                        }else{
                            tile.m_6211_();
                        }
                    }
                });
                ctx.get().setPacketHandled(true);
            }
        }
        public static class sendSound{
            ResourceLocation sound;
            BlockPos pos;
            float volume;
            float pitch;
            public sendSound(){
            }
            public sendSound(ResourceLocation sound,BlockPos pos,float volume,float pitch){
                this.sound = sound;
                this.pos = pos;
                this.volume = volume;
                this.pitch = pitch;
            }

            /**
             * Field order is sound id, position, then a tag with "volume" and "pitch" floats;
             * encode writes the same order.
             */
            public static sendSound decode(FriendlyByteBuf buf) {
                ResourceLocation sound = buf.m_130281_();
                BlockPos pos = buf.m_130135_();
                CompoundTag tag = buf.m_130260_();
                return new sendSound(sound,pos,tag.m_128457_("volume"),tag.m_128457_("pitch"));
            }

            public void encode(FriendlyByteBuf buf) {
                buf.m_130085_(sound);
                buf.m_130064_(pos);
                CompoundTag tag = new CompoundTag();
                tag.m_128350_("volume",volume);
                tag.m_128350_("pitch",pitch);
                buf.m_130079_(tag);
            }

            /**
             * The sound plays only if the id resolves in the registry, its m_135827_ equals MODID,
             * and m_20275_ for the block centre (each coordinate plus 0.5) is at most 256.0.
             * Volume is capped at 1.0, so a request of 3.0 plays at 1.0, while pitch passes
             * through unchanged.
             */
            public static void handle(sendSound message, Supplier<NetworkEvent.Context> ctx) {
                ctx.get().enqueueWork(() -> {
                    SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(message.sound);
                    if(sound != null && message.sound.m_135827_().equals(Main.MODID) && ctx.get().getSender().m_20275_(message.pos.m_123341_() + 0.5D, message.pos.m_123342_() + 0.5D, message.pos.m_123343_() + 0.5D) <= 256.0D){
                        ctx.get().getSender().f_19853_.m_5594_(null,message.pos, sound, SoundSource.BLOCKS,Math.min(message.volume,1.0F),message.pitch);
                    }
                });
                ctx.get().setPacketHandled(true);
            }
        }
    }
    /**
     * Changing this order shifts the ids of the later messages, so both sides must register the
     * same list in the same order.
     */
    public static void register() {
        DISPATCHER.registerMessage(PACKET_ID++,Server.sendSelected.class,Server.sendSelected::encode,Server.sendSelected::decode,Server.sendSelected::handle);
        DISPATCHER.registerMessage(PACKET_ID++,Server.sendAutoOrClear.class,Server.sendAutoOrClear::encode,Server.sendAutoOrClear::decode,Server.sendAutoOrClear::handle);
        DISPATCHER.registerMessage(PACKET_ID++,Server.sendSound.class,Server.sendSound::encode,Server.sendSound::decode,Server.sendSound::handle);
    }

    /**
     * Sends the message over the given player's own connection in the play-to-client direction.
     */
    public static <MSG> void sendToClient(MSG message, ServerPlayer player) {
        DISPATCHER.sendTo(message, player.f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
    }

    public static <MSG> void sendToServer(MSG message) {
        DISPATCHER.sendToServer(message);
    }
}
