// Stand-in for Minecraft 1.19.2: a 4x4 float matrix (row-major, column vectors) with the products PoseStack needs (not the real class).
package com.mojang.math;

/**
 * Compares by identity, since it lacks the entry-by-entry equals that Minecraft's Matrix4f has.
 */
public class Matrix4f {
    private final float[] m = new float[16];

    /** The identity matrix. */
    public Matrix4f() {
        // A new matrix is the identity here, unlike Minecraft's Matrix4f, whose no-argument
        // constructor leaves every entry zero until setIdentity is called.
        m[0] = m[5] = m[10] = m[15] = 1;
    }

    public Matrix4f(Matrix4f other) {
        System.arraycopy(other.m, 0, m, 0, 16);
    }

    public float get(int row, int col) {
        return m[row * 4 + col];
    }

    /** this = this * other. */
    public void multiply(Matrix4f other) {
        float[] r = new float[16];
        for (int row = 0; row < 4; row++)
            for (int col = 0; col < 4; col++) {
                float s = 0;
                for (int n = 0; n < 4; n++) s += m[row * 4 + n] * other.m[n * 4 + col];
                r[row * 4 + col] = s;
            }
        System.arraycopy(r, 0, m, 0, 16);
    }

    public static Matrix4f translation(float x, float y, float z) {
        Matrix4f t = new Matrix4f();
        t.m[3] = x;
        t.m[7] = y;
        t.m[11] = z;
        return t;
    }

    public static Matrix4f scale(float x, float y, float z) {
        Matrix4f s = new Matrix4f();
        s.m[0] = x;
        s.m[5] = y;
        s.m[10] = z;
        return s;
    }

    public static Matrix4f rotation(Quaternion q) {
        float x = q.m_80140_(), y = q.m_80150_(), z = q.m_80153_(), w = q.m_80156_();
        Matrix4f r = new Matrix4f();
        r.m[0] = 1 - 2 * (y * y + z * z);
        r.m[1] = 2 * (x * y - z * w);
        r.m[2] = 2 * (x * z + y * w);
        r.m[4] = 2 * (x * y + z * w);
        r.m[5] = 1 - 2 * (x * x + z * z);
        r.m[6] = 2 * (y * z - x * w);
        r.m[8] = 2 * (x * z - y * w);
        r.m[9] = 2 * (y * z + x * w);
        r.m[10] = 1 - 2 * (x * x + y * y);
        return r;
    }

    /** The point (x, y, z) transformed by this matrix. */
    public float[] transform(float x, float y, float z) {
        float[] r = new float[3];
        for (int row = 0; row < 3; row++)
            r[row] = m[row * 4] * x + m[row * 4 + 1] * y + m[row * 4 + 2] * z + m[row * 4 + 3];
        return r;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("Matrix4f[");
        for (int row = 0; row < 4; row++) {
            b.append(row == 0 ? "" : "; ");
            for (int col = 0; col < 4; col++) b.append(col == 0 ? "" : " ").append(m[row * 4 + col]);
        }
        return b.append(']').toString();
    }
}
