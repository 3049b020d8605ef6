// Stand-in for Minecraft's DustParticleEffect: a colour and a scale.
package net.minecraft;

public class class_2390 implements class_2394 {
    private final int color;

    public class_2390(int color, float scale) {
        this.color = color;
    }

    @Override
    public String toString() {
        return String.format("dust #%06X", color);
    }
}
