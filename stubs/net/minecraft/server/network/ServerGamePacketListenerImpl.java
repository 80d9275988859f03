// Stand-in for Minecraft 1.19.2: a player's server connection (not the real class).
package net.minecraft.server.network;

import net.minecraft.network.Connection;

public class ServerGamePacketListenerImpl {
    private final Connection connection = new Connection();

    public Connection m_6198_() {
        return connection;
    }
}
