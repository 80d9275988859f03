// Stand-in for Minecraft 1.19.2: the camera's entity and position, set by the host (not the real class).
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
    private Entity entity;
    private Vec3 position = new Vec3(0, 0, 0);

    /** Host: where the camera is and whose eyes it is. */
    public void set(Entity entity, Vec3 position) {
        this.entity = entity;
        this.position = position;
    }

    /** getEntity */
    public Entity m_90592_() { return entity; }

    /** getPosition */
    public Vec3 m_90583_() { return position; }
}
