// Stand-in for Minecraft 1.19.2: the view frustum handed to shouldRender (not the real class).
package net.minecraft.client.renderer.culling;

public class Frustum {
}
