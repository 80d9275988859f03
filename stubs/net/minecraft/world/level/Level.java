// Stand-in for Minecraft 1.19.2: a map-backed world of block states, block entities, entities, scheduled ticks, signals and sounds (not the real class).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    /**
     * Always false here, while the game sets it true on client levels.
     */
    public final boolean f_46443_ = false;
    /**
     * Seeded with 0, so rolls repeat on every run, while the game's level random is not seeded
     * this way.
     */
    public final RandomSource f_46441_ = RandomSource.m_216335_(0);
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, Long> scheduledTicks = new LinkedHashMap<>();
    private final RecipeManager recipeManager = new RecipeManager();
    private long gameTime;
    public final Set<BlockPos> signals = new HashSet<>();
    public final List<PlayedSound> sounds = new ArrayList<>();

    public record PlayedSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    /**
     * The flags are ignored here, so neither neighbour updates nor onPlace run, while the game
     * runs both.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntity.m_142339_(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    /**
     * Always leaves air and ignores isMoving, while the game leaves the block's fluid behind.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    // sendBlockUpdated: the one level is also the client's, so there is no copy to send the change to
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_46747_(BlockPos pos) {
        blockEntities.remove(pos);
    }

    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        return entities.add(entity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box)) found.add(type.cast(e));
        return found;
    }

    public List<Entity> entities() {
        return entities;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(pos, sound, source, volume, pitch));
    }

    // addParticle: nothing, as in the game; only the client's level shows particles
    public void m_7106_(ParticleOptions options, double x, double y, double z, double vx, double vy, double vz) {
    }

    /**
     * Also counts a signal at the position itself, while the game checks only the six neighbours.
     */
    public boolean m_46753_(BlockPos pos) {
        if (signals.contains(pos)) return true;
        for (Direction d : Direction.values()) if (signals.contains(pos.m_121945_(d))) return true;
        return false;
    }

    public RecipeManager m_7465_() {
        return recipeManager;
    }

    public long m_46467_() {
        return gameTime;
    }

    /**
     * Keyed on the position alone, while the game keys on both the position and the block.
     */
    public void m_186460_(BlockPos pos, Block block, int delay) {
        scheduledTicks.putIfAbsent(pos, gameTime + delay);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        ++gameTime;
        for (Map.Entry<BlockPos, Long> e : new ArrayList<>(scheduledTicks.entrySet())) {
            if (e.getValue() <= gameTime) {
                scheduledTicks.remove(e.getKey());
                BlockState state = m_8055_(e.getKey());
                // Ticks whatever block is there now, while the game skips the tick if the block
                // has changed.
                state.m_60734_().m_213897_(state, (ServerLevel) this, e.getKey(), f_46441_);
            }
        }
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockState state = blockEntity.m_58900_();
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.m_142354_(this, state, blockEntity.m_58903_());
                if (ticker != null) ticker.m_155252_(this, blockEntity.m_58899_(), state, blockEntity);
            }
        }
        for (Entity entity : new ArrayList<>(entities)) if (!entity.m_213877_()) entity.m_8119_();
        entities.removeIf(Entity::m_213877_);
    }
}
