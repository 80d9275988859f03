// Stand-in for Minecraft 1.19.2: the server's player (not the real class).
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public int f_8940_;

    public ServerPlayer(Level level) {
        super(level);
    }
}
