// Stand-in for Minecraft's StatusEffectInstance: effect, duration and amplifier.
package net.minecraft;

public class class_1293 {
    public final class_6880<class_1291> effect;
    public final int duration, amplifier;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    @Override
    public String toString() {
        // Minecraft's toString reads differently; JobsTest matches this plain form.
        return effect.value().name + " " + duration + " " + amplifier;
    }
}
