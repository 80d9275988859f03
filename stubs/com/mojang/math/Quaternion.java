// Stand-in for Minecraft 1.19.2: a rotation quaternion (i, j, k, r) with in-place multiplication (not the real class).
package com.mojang.math;

public class Quaternion {
    private float i, j, k, r;

    public Quaternion(float i, float j, float k, float r) {
        this.i = i;
        this.j = j;
        this.k = k;
        this.r = r;
    }

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        double half = (degrees ? Math.toRadians(angle) : angle) / 2.0;
        float s = (float) Math.sin(half);
        this.i = axis.m_122239_() * s;
        this.j = axis.m_122260_() * s;
        this.k = axis.m_122269_() * s;
        this.r = (float) Math.cos(half);
    }

    public Quaternion(Quaternion other) {
        this(other.i, other.j, other.k, other.r);
    }

    public float m_80140_() { return i; }
    public float m_80150_() { return j; }
    public float m_80153_() { return k; }
    public float m_80156_() { return r; }

    /** mul: this = this * other (apply other first, then this). */
    public void m_80148_(Quaternion o) {
        float ni = r * o.i + i * o.r + j * o.k - k * o.j;
        float nj = r * o.j - i * o.k + j * o.r + k * o.i;
        float nk = r * o.k + i * o.j - j * o.i + k * o.r;
        float nr = r * o.r - i * o.i - j * o.j - k * o.k;
        i = ni;
        j = nj;
        k = nk;
        r = nr;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Quaternion q && Float.compare(q.i, i) == 0 && Float.compare(q.j, j) == 0
                && Float.compare(q.k, k) == 0 && Float.compare(q.r, r) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * (31 * Float.hashCode(i) + Float.hashCode(j)) + Float.hashCode(k)) + Float.hashCode(r);
    }

    @Override
    public String toString() {
        return "Quaternion[" + r + " + " + i + "i + " + j + "j + " + k + "k]";
    }
}
