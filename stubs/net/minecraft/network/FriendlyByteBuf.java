// Stand-in for Minecraft 1.19.2: a byte buffer over netty that really writes and reads (not the real class).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteBuf buf;

    public FriendlyByteBuf(ByteBuf buf) {
        this.buf = buf;
    }

    public void writeInt(int v) { buf.writeInt(v); }
    public int readInt() { return buf.readInt(); }
    public void writeFloat(float v) { buf.writeFloat(v); }
    public float readFloat() { return buf.readFloat(); }
    public void writeByte(int v) { buf.writeByte(v); }
    public byte readByte() { return buf.readByte(); }
    public void writeBoolean(boolean v) { buf.writeBoolean(v); }
    public boolean readBoolean() { return buf.readBoolean(); }
    public int readableBytes() { return buf.readableBytes(); }

    public FriendlyByteBuf m_130130_(int v) {
        while ((v & -128) != 0) {
            buf.writeByte(v & 127 | 128);
            v >>>= 7;
        }
        buf.writeByte(v);
        return this;
    }

    public int m_130242_() {
        int v = 0, shift = 0;
        byte b;
        do {
            b = buf.readByte();
            v |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        return v;
    }

    public FriendlyByteBuf m_130070_(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }

    public String m_130136_(int maxLength) {
        // maxLength is ignored in this stub, while Minecraft throws a DecoderException for a
        // longer string.
        byte[] bytes = new byte[m_130242_()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public String m_130277_() {
        return m_130136_(32767);
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        return m_130070_(id.toString());
    }

    public ResourceLocation m_130281_() {
        return new ResourceLocation(m_130277_());
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        // This stub writes three separate ints, while Minecraft packs the position into one long.
        buf.writeInt(pos.m_123341_());
        buf.writeInt(pos.m_123342_());
        buf.writeInt(pos.m_123343_());
        return this;
    }

    public BlockPos m_130135_() {
        return new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
    }

    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        // This stub writes a presence flag and then its own key, type and value layout, not
        // Minecraft's binary NBT format, so only this class's reader can read it back.
        buf.writeBoolean(tag != null);
        if (tag != null) writeCompound(tag);
        return this;
    }

    public CompoundTag m_130260_() {
        return buf.readBoolean() ? readCompound() : null;
    }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        buf.writeBoolean(!stack.m_41619_());
        if (!stack.m_41619_()) {
            // This stub sends the item as its registry name string, while Minecraft writes the
            // item's numeric registry id as a VarInt.
            m_130085_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
            buf.writeByte(stack.m_41613_());
            m_130079_(stack.m_41783_());
        }
        return this;
    }

    public ItemStack m_130267_() {
        if (!buf.readBoolean()) return ItemStack.f_41583_;
        Item item = ForgeRegistries.ITEMS.getValue(m_130281_());
        ItemStack stack = new ItemStack(item, buf.readByte());
        CompoundTag tag = m_130260_();
        if (tag != null) stack.m_41751_(tag);
        return stack;
    }

    private void writeCompound(CompoundTag tag) {
        m_130130_(tag.m_128431_().size());
        for (String key : tag.m_128431_()) {
            m_130070_(key);
            writeValue(tag.m_128423_(key));
        }
    }

    private void writeValue(Object v) {
        if (v instanceof Integer i) { buf.writeByte(3); buf.writeInt(i); }
        else if (v instanceof Float f) { buf.writeByte(5); buf.writeFloat(f); }
        else if (v instanceof Byte b) { buf.writeByte(1); buf.writeByte(b); }
        else if (v instanceof String s) { buf.writeByte(8); m_130070_(s); }
        else if (v instanceof CompoundTag c) { buf.writeByte(10); writeCompound(c); }
        else if (v instanceof ListTag l) {
            buf.writeByte(9);
            m_130130_(l.size());
            for (CompoundTag c : l) writeCompound(c);
        } else throw new IllegalArgumentException("cannot write " + v);
    }

    private CompoundTag readCompound() {
        CompoundTag tag = new CompoundTag();
        for (int n = m_130242_(); n > 0; n--) {
            String key = m_130277_();
            switch (buf.readByte()) {
                case 3 -> tag.m_128405_(key, buf.readInt());
                case 5 -> tag.m_128350_(key, buf.readFloat());
                case 1 -> tag.m_128344_(key, buf.readByte());
                case 8 -> tag.m_128359_(key, m_130277_());
                case 10 -> tag.m_128365_(key, readCompound());
                default -> {
                    ListTag list = new ListTag();
                    for (int i = m_130242_(); i > 0; i--) list.add(readCompound());
                    tag.m_128365_(key, list);
                }
            }
        }
        return tag;
    }
}
