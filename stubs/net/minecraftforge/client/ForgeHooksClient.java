// Stand-in for Forge 43: the client hook the mod calls for model transforms (not the real class).
package net.minecraftforge.client;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.resources.model.BakedModel;

public class ForgeHooksClient {
    /** Lets the model apply its transform for the context to the pose; returns the model to draw. */
    public static BakedModel handleCameraTransforms(PoseStack poseStack, BakedModel model, ItemTransforms.TransformType transformType, boolean applyLeftHandTransform) {
        return model.applyTransform(transformType, poseStack, applyLeftHandTransform);
    }
}
