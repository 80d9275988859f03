// Stand-in host (not part of Minecraft or Forge): the one level and player, the player's actions as the game runs them, and the game tick.
package host;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Host {
    public static final ServerLevel level = new ServerLevel();
    public static final ServerPlayer player = new ServerPlayer(level);

    public static void start() {
        Minecraft.m_91087_().f_91074_ = player;
        Minecraft.m_91087_().f_91073_ = new ClientLevel();
        level.m_7967_(player);
    }

    // right click on a block face: the block first (unless sneaking with an item), then the item on the block, then the item
    public static InteractionResult useOn(BlockPos pos, Direction face) {
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), face, pos, false);
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        if (!player.m_6144_() || stack.m_41619_()) {
            BlockState state = level.m_8055_(pos);
            InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
            if (result.m_19077_()) return result;
        }
        if (stack.m_41619_()) return InteractionResult.PASS;
        InteractionResult result = stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
        return result == InteractionResult.PASS ? use() : result;
    }

    // right click in the air
    public static InteractionResult use() {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        return stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_();
    }

    public static void tick() {
        level.tick();
        if (player.f_36096_ != null) player.f_36096_.m_38946_();
        if (Minecraft.m_91087_().f_91080_ != null) Minecraft.m_91087_().f_91080_.m_96624_();
    }
}
