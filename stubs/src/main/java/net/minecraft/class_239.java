// Stand-in for Minecraft's HitResult: where it hit and the entity, if any.
package net.minecraft;

public class class_239 {
    public final double x, y, z;
    public final class_1297 entity;

    public class_239(double x, double y, double z, class_1297 entity) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.entity = entity;
    }
}
