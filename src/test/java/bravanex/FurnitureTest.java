/*
 * Checks multi-block furniture placement, removal and the highlight outline. assertSet checks that
 * every listed part at pos plus its offset has the right block and facing. Placing a set makes its
 * parts face opposite to the placing direction, removing one bed part clears the rest, and one
 * blocked cell means nothing is placed and the item stays in hand. highlight clears the static
 * LevelRenderer.boxes list, posts a highlight event seen from a fixed camera, and returns the
 * event so a test can check cancellation and read the collected boxes.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.client.Camera;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderHighlightEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class FurnitureTest extends Play {
    /**
     * Offsets are added as given, with no rotation, so each map must state world offsets for the
     * facing under test.
     */
    static void assertSet(BlockPos pos, Direction facing, Map<RegistryObject<Block>, BlockPos> parts) {
        parts.forEach((block, offset) -> {
            BlockState state = Play.level.m_8055_(pos.m_7918_(offset.m_123341_(), offset.m_123342_(), offset.m_123343_()));
            // The block id is the failure message, so a mismatch names the part.
            assertEquals(block.get(), state.m_60734_(), block.getId().toString());
            assertEquals(facing, state.m_61143_(HorizontalDirectionalBlock.f_54117_));
        });
    }

    @Test
    void setsArePlacedByFacingAndRemovedTogether() {
        BlockPos bed = new BlockPos(0, 64, 200);
        Play.place(Objects.Blocks.bed, bed, Direction.SOUTH);
        // A bed placed facing SOUTH faces NORTH, with parts along +x and +z, and the hand is empty
        // afterwards.
        assertSet(bed, Direction.NORTH, Map.of(Objects.Blocks.bed, new BlockPos(0, 0, 0), Objects.Blocks.bed_up, new BlockPos(0, 0, 1),
                Objects.Blocks.bed_right, new BlockPos(1, 0, 0), Objects.Blocks.bed_right_up, new BlockPos(1, 0, 1)));
        assertTrue(Play.player.m_21120_(net.minecraft.world.InteractionHand.MAIN_HAND).m_41619_());

        BlockPos piano = new BlockPos(10, 64, 200);
        Play.place(Objects.Blocks.piano, piano, Direction.WEST);
        assertSet(piano, Direction.EAST, Map.of(Objects.Blocks.piano_right, new BlockPos(0, 0, 1), Objects.Blocks.piano_back, new BlockPos(-1, 0, 0),
                Objects.Blocks.piano_back_right, new BlockPos(-1, 0, 1), Objects.Blocks.piano_top, new BlockPos(0, 1, 0),
                Objects.Blocks.piano_top_right, new BlockPos(0, 1, 1), Objects.Blocks.piano_top_back, new BlockPos(-1, 1, 0),
                Objects.Blocks.piano_top_back_right, new BlockPos(-1, 1, 1)));

        // Removing only bed_right_up at (1, 0, 1) turns the other three bed cells into air.
        Play.level.m_7471_(bed.m_7918_(1, 0, 1), false);
        for (BlockPos at : new BlockPos[]{bed, bed.m_7918_(0, 0, 1), bed.m_7918_(1, 0, 0)}) {
            assertTrue(Play.level.m_46859_(at));
        }
    }

    @Test
    void aBlockedCellPlacesNothing() {
        BlockPos pos = new BlockPos(20, 64, 200);
        // With a block two cells above pos, the bass set places nothing at pos or above it, and
        // the item stays in hand.
        Play.level.m_7731_(pos.m_7918_(0, 2, 0), Blocks.f_50069_.m_49966_(), 3);
        Play.place(Objects.Blocks.bass, pos, Direction.SOUTH);
        assertTrue(Play.level.m_46859_(pos));
        assertTrue(Play.level.m_46859_(pos.m_7494_()));
        assertFalse(Play.player.m_21120_(net.minecraft.world.InteractionHand.MAIN_HAND).m_41619_());
    }

    static RenderHighlightEvent.Block highlight(BlockPos pos) {
        Camera camera = new Camera();
        // The camera sits at (0.5, 64, 199.5); the boxes are recorded relative to it, so the check
        // below adds these values back.
        camera.set(Play.player, new Vec3(0.5, 64, 199.5));
        // boxes is a static list, and clearing it makes each call see only its own boxes.
        LevelRenderer.boxes.clear();
        RenderHighlightEvent.Block event = new RenderHighlightEvent.Block(new LevelRenderer(), camera,
                new BlockHitResult(new Vec3(0, 0, 0), Direction.UP, pos, false), 0, new PoseStack(), type -> null);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void physicsOutlinesTheWholeSetTurnedToItsFacing() {
        BlockPos bed = new BlockPos(30, 64, 200);
        Play.place(Objects.Blocks.bed, bed, Direction.WEST);
        BlockPos up = bed.m_7918_(-1, 0, 0);
        RenderHighlightEvent.Block event = highlight(up);
        assertTrue(event.isCanceled());
        // Boxes flagged 1 in b[6] are per-part outlines; their min corner plus the camera offset
        // gives block coordinates, here x 30 and 29 and z 200 and 201 for the bed at x 30 facing
        // WEST.
        Set<String> cells = LevelRenderer.boxes.stream().filter(b -> b[6] == 1f)
                .map(b -> Math.round(b[0] + 0.5) + "," + Math.round(b[1] + 64) + "," + Math.round(b[2] + 199.5)).collect(Collectors.toSet());
        assertEquals(Set.of("30,64,200", "29,64,200", "30,64,201", "29,64,201"), cells);
        // The last box, flagged 0, outlines the hovered cell grown by 0.0025: min x is 29 − 0.5 −
        // 0.0025 = 28.4975 and max z is 200 − 199.5 + 1.0025 = 1.5025.
        double[] own = LevelRenderer.boxes.get(LevelRenderer.boxes.size() - 1);
        assertEquals(0f, own[6]);
        assertEquals(up.m_123341_() - 0.5 - 0.0025, own[0], 1e-9);
        assertEquals(up.m_123343_() - 199.5 + 1.0025, own[5], 1e-9);

        Play.level.m_7731_(new BlockPos(40, 64, 200), Blocks.f_50069_.m_49966_(), 3);
        // A plain block is not furniture, so the event stays uncanceled and no boxes are recorded.
        assertFalse(highlight(new BlockPos(40, 64, 200)).isCanceled());
        assertTrue(LevelRenderer.boxes.isEmpty());
    }
}
