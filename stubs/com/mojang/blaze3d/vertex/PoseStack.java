// Stand-in for Minecraft 1.19.2: a real stack of pose matrices (push/pop/translate/scale/rotate) (not the real class).
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;
import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.addLast(new Pose(new Matrix4f()));
    }

    /** pushPose */
    public void m_85836_() {
        poses.addLast(new Pose(new Matrix4f(poses.getLast().pose)));
    }

    /** popPose */
    public void m_85849_() {
        poses.removeLast();
    }

    /** translate */
    public void m_85837_(double x, double y, double z) {
        poses.getLast().pose.multiply(Matrix4f.translation((float) x, (float) y, (float) z));
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        poses.getLast().pose.multiply(Matrix4f.scale(x, y, z));
    }

    /** mulPose */
    public void m_85845_(Quaternion rotation) {
        poses.getLast().pose.multiply(Matrix4f.rotation(rotation));
    }

    /** last */
    public Pose m_85850_() {
        return poses.getLast();
    }

    /** Host reader: the translation part of the current pose {x, y, z}. */
    public float[] translation() {
        Matrix4f m = poses.getLast().pose;
        return new float[] {m.get(0, 3), m.get(1, 3), m.get(2, 3)};
    }

    public static final class Pose {
        final Matrix4f pose;

        Pose(Matrix4f pose) {
            this.pose = pose;
        }

        /** pose */
        public Matrix4f m_85861_() {
            return pose;
        }
    }
}
