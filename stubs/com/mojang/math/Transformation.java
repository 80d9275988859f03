// Stand-in for Minecraft 1.19.2 / Forge 43: translation, left rotation, scale, right rotation, pushed onto a PoseStack (not the real class).
package com.mojang.math;

import com.mojang.blaze3d.vertex.PoseStack;

public class Transformation {
    private final Vector3f translation;
    private final Quaternion leftRotation;
    private final Vector3f scale;
    private final Quaternion rightRotation;

    /** Null parts mean no translation, no rotation, scale 1. */
    public Transformation(Vector3f translation, Quaternion leftRotation, Vector3f scale, Quaternion rightRotation) {
        this.translation = translation != null ? translation : new Vector3f(0, 0, 0);
        this.leftRotation = leftRotation != null ? leftRotation : new Quaternion(0, 0, 0, 1);
        this.scale = scale != null ? scale : new Vector3f(1, 1, 1);
        this.rightRotation = rightRotation != null ? rightRotation : new Quaternion(0, 0, 0, 1);
    }

    public Vector3f m_175940_() { return translation; }
    public Quaternion m_121105_() { return leftRotation; }
    public Vector3f m_175941_() { return scale; }
    public Quaternion m_175942_() { return rightRotation; }

    public boolean isIdentity() {
        return translation.equals(new Vector3f(0, 0, 0)) && scale.equals(new Vector3f(1, 1, 1))
                && isNoRotation(leftRotation) && isNoRotation(rightRotation);
    }

    private static boolean isNoRotation(Quaternion q) {
        return q.m_80140_() == 0 && q.m_80150_() == 0 && q.m_80153_() == 0 && Math.abs(q.m_80156_()) == 1;
    }

    /** Applies translation, left rotation, scale, right rotation to the top of the stack. */
    public void push(PoseStack poseStack) {
        poseStack.m_85837_(translation.m_122239_(), translation.m_122260_(), translation.m_122269_());
        poseStack.m_85845_(leftRotation);
        poseStack.m_85841_(scale.m_122239_(), scale.m_122260_(), scale.m_122269_());
        poseStack.m_85845_(rightRotation);
    }
}
