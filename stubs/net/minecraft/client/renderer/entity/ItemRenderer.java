// Stand-in for Minecraft 1.19.2: records each item it is asked to render with the pose translation (not the real class).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.world.item.ItemStack;

public class ItemRenderer {
    /** Host: every item rendered, in order (the host clears it). */
    public final List<Rendered> rendered = Collections.synchronizedList(new ArrayList<>());

    /** renderStatic */
    public void m_174269_(ItemStack stack, ItemTransforms.TransformType type, int packedLight, int packedOverlay,
                          PoseStack pose, MultiBufferSource buffers, int seed) {
        float[] t = pose.translation();
        rendered.add(new Rendered(stack.m_41777_(), type, t[0], t[1], t[2]));
    }

    /** One rendered item: a copy of the stack and where the pose put it. */
    public record Rendered(ItemStack stack, ItemTransforms.TransformType type, float x, float y, float z) {
    }
}
