/*
 * Tests furniture that acts on the player: the chair seat, the toilet and shower driving the
 * RealSurvivor counters through CallAPI, and the home ring. Each test places its block along z
 * 700, uses it, runs server ticks and checks entities, sounds, particles or counters. The player
 * and Main.haveReal are static and shared, so standUp undoes what a test changed before the next
 * one runs.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import forge.RealSurvivor;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LivingTest extends Play {
    @AfterEach
    void standUp() {
        // Dismounts first so a player left seated by the chair test does not carry into later
        // tests.
        player.m_8127_();
        player.creative = false;
        player.m_36324_().m_38705_(20);
        Main.haveReal = true;
    }

    @Test
    void chairSeatsThePlayerUntilItLeaves() {
        BlockPos pos = new BlockPos(0, 64, 700);
        place(Objects.Blocks.chair, pos, Direction.SOUTH);
        use(pos.m_7494_());
        // Using the block above the chair seats the player on a seat entity at the chair's own
        // position.
        Entity seat = player.m_20202_();
        assertInstanceOf(Objects.Entitys.EntitySeat.class, seat);
        assertEquals(Objects.Entitys.SEAT_TYPE.get(), seat.m_6095_());
        assertEquals(pos, seat.m_20183_());
        // The seat lasts while it is ridden; one tick after the player gets off, it is removed and
        // gone from the level.
        tick(5);
        assertFalse(seat.m_213877_());
        player.m_8127_();
        tick(1);
        assertTrue(seat.m_213877_());
        assertFalse(level.entities().contains(seat));
    }

    @Test
    void toiletCallsExcreteEachTick() {
        assertTrue(Main.haveReal);
        BlockPos pos = new BlockPos(4, 64, 700);
        place(Objects.Blocks.toilet, pos, Direction.SOUTH);
        player.m_36324_().m_38705_(17);
        // With both counters at zero, 31 ticks on the toilet end with excretion 1 and the
        // t-counter back at 0. That is the same result one Excrete at t-counter 30 gives below.
        RealSurvivor.ServerAPI.setExcretion(player, 0);
        RealSurvivor.ServerAPI.settExcretion(player, 0);
        use(pos);
        tick(31);
        assertEquals(1, RealSurvivor.ServerAPI.getExcretion(player));
        assertEquals(0, RealSurvivor.ServerAPI.gettExcretion(player));
    }

    @Test
    void callApiRules() {
        RealSurvivor.ServerAPI.setDirty(player, 2);
        RealSurvivor.ServerAPI.settDirty(player, 14);
        // tDirty counts up on each Wash and rolls over into dirty: 14 becomes 15, then the next
        // call resets it to 0 and raises dirty from 2 to 3.
        CallAPI.Wash(player);
        assertEquals(15, RealSurvivor.ServerAPI.gettDirty(player));
        CallAPI.Wash(player);
        assertEquals(0, RealSurvivor.ServerAPI.gettDirty(player));
        assertEquals(3, RealSurvivor.ServerAPI.getDirty(player));

        RealSurvivor.ServerAPI.settExcretion(player, 5);
        player.m_36324_().m_38705_(18);
        // At food 18 a t-counter of 5 is left as it is, but at 30 a single call turns it into one
        // excretion.
        CallAPI.Excrete(player);
        assertEquals(5, RealSurvivor.ServerAPI.gettExcretion(player));
        RealSurvivor.ServerAPI.settExcretion(player, 30);
        RealSurvivor.ServerAPI.setExcretion(player, 0);
        CallAPI.Excrete(player);
        assertEquals(1, RealSurvivor.ServerAPI.getExcretion(player));

        // Neither a creative player nor haveReal false lets the calls touch the counters, so the
        // values set above stay 0, 0 and 1.
        player.creative = true;
        CallAPI.Wash(player);
        CallAPI.Excrete(player);
        player.creative = false;
        Main.haveReal = false;
        CallAPI.Wash(player);
        CallAPI.Excrete(player);
        assertEquals(0, RealSurvivor.ServerAPI.gettDirty(player));
        assertEquals(0, RealSurvivor.ServerAPI.gettExcretion(player));
        assertEquals(1, RealSurvivor.ServerAPI.getExcretion(player));
    }

    @Test
    void showerRainsWashesAndSoundsWhileOn() {
        BlockPos pos = new BlockPos(8, 64, 700);
        place(Objects.Blocks.shower, pos, Direction.SOUTH);
        // The player starts far from the shower, so after three ticks the rain exists but tDirty
        // stays 0.
        player.m_6034_(0, 64, 0);
        RealSurvivor.ServerAPI.settDirty(player, 0);
        RealSurvivor.ServerAPI.setDirty(player, 0);
        int sounds = level.sounds.size();
        Minecraft.m_91087_().f_91061_.particles.clear();
        use(pos.m_7494_());
        tick(3);
        assertTrue(level.entities().stream().anyMatch(e -> e instanceof Objects.Entitys.RainDrop));
        assertEquals(0, RealSurvivor.ServerAPI.gettDirty(player));
        // Standing under it for 37 ticks spawns the shower particle on the client and raises
        // dirty. Exactly two shower_effect_ sounds play, and the last two logged sounds differ.
        player.m_6034_(8.5, 64, 700.5);
        tick(37);
        assertTrue(Minecraft.m_91087_().f_91061_.particles.stream().anyMatch(p -> p instanceof Main.ShowerWaterParticle));
        assertTrue(Minecraft.m_91087_().f_91073_.particles.stream().anyMatch(p -> p.options() == Main.SHOWER_WATER.get()));
        assertTrue(RealSurvivor.ServerAPI.getDirty(player) >= 1);
        assertEquals(2, level.sounds.subList(sounds, level.sounds.size()).stream().filter(s -> s.sound().m_11660_().m_135815_().startsWith("shower_effect_")).count());
        assertFalse(level.sounds.get(level.sounds.size() - 1).sound().equals(level.sounds.get(level.sounds.size() - 2).sound()));
        // Using the base turns off the shower that was turned on from the block above.
        use(pos);
        tick(10);
        assertFalse(level.entities().stream().anyMatch(e -> e instanceof Objects.Entitys.RainDrop));
    }

    @Test
    void breakingTheTopOfARunningShowerRemovesTheSetAndTheRainStops() {
        BlockPos pos = new BlockPos(16, 64, 700);
        place(Objects.Blocks.shower, pos, Direction.SOUTH);
        use(pos);
        tick(3);
        // Removing only the upper block also clears the base. Once the rain stops, the client
        // particle count holds steady over further ticks.
        level.m_7471_(pos.m_7494_(), false);
        assertTrue(level.m_46859_(pos));
        tick(10);
        int particles = Minecraft.m_91087_().f_91073_.particles.size();
        tick(5);
        assertEquals(particles, Minecraft.m_91087_().f_91073_.particles.size());
        assertFalse(level.entities().stream().anyMatch(e -> e instanceof Objects.Entitys.RainDrop));
    }

    @Test
    void homeRingRings() {
        BlockPos pos = new BlockPos(12, 64, 700);
        place(Objects.Blocks.home_ring, pos, Direction.SOUTH);
        use(pos);
        assertEquals("bravanex:home_ring", lastSound());
        assertEquals(pos, level.sounds.get(level.sounds.size() - 1).pos());
    }
}
