// Stand-in for Forge 43: event hooks the mod calls; nothing listens to them here (not the real class).
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ForgeEventFactory {
    public static void firePlayerSmeltedEvent(Player player, ItemStack smelted) {
    }
}
