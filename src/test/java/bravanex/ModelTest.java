/*
 * Posts a model-baking event carrying a stub model with no quads for each of four held items. It
 * then checks that the mod's listener swaps the bass and guitar models for PerspectiveModelWrapper
 * and leaves the piano's alone. `pushed` applies a model's transform to a fresh PoseStack and
 * returns the translation it pushed.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ItemTransforms.TransformType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.ModelEvent;
import org.junit.jupiter.api.Test;

class ModelTest extends Play {
    static float[] pushed(BakedModel model, TransformType type, boolean leftHand) {
        PoseStack pose = new PoseStack();
        model.applyTransform(type, pose, leftHand);
        return pose.translation();
    }

    @Test
    void heldInstrumentModelsGetTheirTransforms() {
        Map<ResourceLocation, BakedModel> models = new HashMap<>();
        for (String item : List.of("bass", "electric_guitar", "guitar", "piano")) {
            models.put(new ModelResourceLocation("bravanex", item, "inventory"), (state, side, random) -> List.of());
        }
        LOADER.modBus.post(new ModelEvent.BakingCompleted(models));
        BakedModel guitar = models.get(new ModelResourceLocation("bravanex", "guitar", "inventory"));
        assertInstanceOf(Display.RenderEvent.PerspectiveModelWrapper.class, models.get(new ModelResourceLocation("bravanex", "bass", "inventory")));
        assertInstanceOf(Display.RenderEvent.PerspectiveModelWrapper.class, guitar);
        assertFalse(models.get(new ModelResourceLocation("bravanex", "piano", "inventory")) instanceof Display.RenderEvent.PerspectiveModelWrapper);

        // Third-person right and left hands get different translations; the left is asked for with
        // the left-hand flag set.
        assertArrayEquals(new float[]{0.8125f, 0.3671875f, 0.296875f}, pushed(guitar, TransformType.THIRD_PERSON_RIGHT_HAND, false), 1e-6f);
        assertArrayEquals(new float[]{-0.25520834f, -1.2083334f, 2.4074074f}, pushed(guitar, TransformType.THIRD_PERSON_LEFT_HAND, true), 1e-6f);
        PoseStack gui = new PoseStack();
        guitar.applyTransform(TransformType.GUI, gui, false);
        // Maps the unit x vector through the GUI pose. Its length, 1.3, is the GUI scale along x,
        // the only axis checked.
        float[] x = gui.m_85850_().m_85861_().transform(1, 0, 0);
        assertEquals(1.3f, (float) Math.sqrt(x[0] * x[0] + x[1] * x[1] + x[2] * x[2]), 1e-5f);
    }
}
