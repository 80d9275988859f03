// Stand-in for Forge 43: a channel that loops messages back through their codec to the server handler (not the real class).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, Message<?>> byClass = new HashMap<>();

    public SimpleChannel() {
    }

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        Message<M> message = new Message<>(index, encoder, decoder, handler);
        byIndex.put(index, message);
        byClass.put(messageType, message);
    }

    /** Host: how many message types are registered. */
    public int getMessageCount() {
        return byIndex.size();
    }

    /** Encodes, decodes and hands the message to its handler with the host's player as sender. */
    public <M> void sendToServer(M message) {
        FriendlyByteBuf buf = encode(message);
        ServerPlayer sender = (ServerPlayer) Minecraft.m_91087_().f_91074_;
        receive(buf, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
    }

    /** The client has no handlers for this mod: the message goes through its codec and stops there. */
    public <M> void sendTo(M message, Object connection, NetworkDirection direction) {
        FriendlyByteBuf buf = encode(message);
        decode(buf);
    }

    @SuppressWarnings("unchecked")
    private <M> FriendlyByteBuf encode(M message) {
        Message<M> codec = (Message<M>) byClass.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130130_(codec.index);
        codec.encoder.accept(message, buf);
        return buf;
    }

    private Object decode(FriendlyByteBuf buf) {
        return byIndex.get(buf.m_130242_()).decoder.apply(buf);
    }

    @SuppressWarnings("unchecked")
    private <M> void receive(FriendlyByteBuf buf, NetworkEvent.Context context) {
        int index = buf.m_130242_();
        Message<M> codec = (Message<M>) byIndex.get(index);
        M decoded = codec.decoder.apply(buf);
        codec.handler.accept(decoded, () -> context);
    }

    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }
}
