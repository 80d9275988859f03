// Stand-in for Minecraft 1.19.2 / Forge 43: a model's quads per side, and Forge's applyTransform (not the real class).
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface BakedModel {
    /** getQuads for a side (null side: the unculled quads) */
    List<BakedQuad> m_213637_(BlockState state, Direction side, RandomSource random);

    /** Forge: applies this model's transform for the context to the pose and returns the model to draw. */
    default BakedModel applyTransform(ItemTransforms.TransformType transformType, PoseStack poseStack, boolean applyLeftHandTransform) {
        return this;
    }
}
