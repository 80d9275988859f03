// Stand-in for Minecraft 1.19.2: line boxes are recorded instead of drawn (not the real class).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LevelRenderer {
    /** Host: every box drawn, as {minX, minY, minZ, maxX, maxY, maxZ, r, g, b, a} (the host clears it). */
    public static final List<double[]> boxes = Collections.synchronizedList(new ArrayList<>());

    /** renderLineBox */
    public static void m_109608_(PoseStack pose, VertexConsumer consumer, double minX, double minY, double minZ,
                                 double maxX, double maxY, double maxZ, float r, float g, float b, float a) {
        boxes.add(new double[] {minX, minY, minZ, maxX, maxY, maxZ, r, g, b, a});
    }
}
