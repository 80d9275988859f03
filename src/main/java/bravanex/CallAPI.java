/*
 * Keeps two RealSurvivor counters moving through per-player sub-counters, only when Main.haveReal
 * is true and player.m_7500_() is false. Each call adds one to the sub-counter (gettDirty or
 * gettExcretion); once it has reached its limit, the next call resets it to 0 and adds one to the
 * main counter instead.
 */
package bravanex;

import forge.RealSurvivor;

import net.minecraft.server.level.ServerPlayer;

public class CallAPI {
    public static void Wash(ServerPlayer player) {
        if (!player.m_7500_()&&Main.haveReal) {
            // With a limit of 15, starting from 0, fifteen calls bring the sub-counter to 15 and
            // the sixteenth resets it and adds 1 to the dirt value.
            if (RealSurvivor.ServerAPI.gettDirty(player)>=15) {
                RealSurvivor.ServerAPI.settDirty(player,0);
                RealSurvivor.ServerAPI.setDirty(player,RealSurvivor.ServerAPI.getDirty(player)+1);
            }else{
                RealSurvivor.ServerAPI.settDirty(player,RealSurvivor.ServerAPI.gettDirty(player)+1);
            }
        }
    }

    public static void Excrete(ServerPlayer player) {
        if (!player.m_7500_()&&Main.haveReal) {
            if (RealSurvivor.ServerAPI.gettExcretion(player)>=30) {
                RealSurvivor.ServerAPI.settExcretion(player,0);
                RealSurvivor.ServerAPI.setExcretion(player,RealSurvivor.ServerAPI.getExcretion(player)+1);
            }else if (player.m_36324_().m_38702_()<=17) {
                RealSurvivor.ServerAPI.settExcretion(player,RealSurvivor.ServerAPI.gettExcretion(player)+1);
            }
        }
    }
}
