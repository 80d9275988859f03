// Stand-in for the RealSurvivor mod's ServerAPI: dirty and excretion values (and their timers) kept per player (not the real class).
package forge;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

public class RealSurvivor {
    public static class ServerAPI {
        private static final int DIRTY = 0, T_DIRTY = 1, EXCRETION = 2, T_EXCRETION = 3;
        private static final Map<Player, int[]> VALUES = new WeakHashMap<>();

        private static int[] of(Player player) {
            return VALUES.computeIfAbsent(player, p -> new int[4]);
        }

        public static int getDirty(Player player) {
            return of(player)[DIRTY];
        }

        public static void setDirty(Player player, int value) {
            of(player)[DIRTY] = value;
        }

        public static int gettDirty(Player player) {
            return of(player)[T_DIRTY];
        }

        public static void settDirty(Player player, int value) {
            of(player)[T_DIRTY] = value;
        }

        public static int getExcretion(Player player) {
            return of(player)[EXCRETION];
        }

        public static void setExcretion(Player player, int value) {
            of(player)[EXCRETION] = value;
        }

        public static int gettExcretion(Player player) {
            return of(player)[T_EXCRETION];
        }

        public static void settExcretion(Player player, int value) {
            of(player)[T_EXCRETION] = value;
        }
    }
}
