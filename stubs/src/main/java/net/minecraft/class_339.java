// Stand-in for Minecraft's ClickableWidget: bounds, label and whether it is active.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068, class_6379 {
    public boolean field_22763 = true;
    protected class_2561 message;
    protected int x, y, width, height;

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    /**
     * Only a fill and label; no mouse position or hover state.
     */
    public void render(class_332 context) {
        context.method_48196(class_1921.method_51785(), x, y, x + width, y + height, 0, field_22763 ? 0xFF6F6F6F : 0xFF3A3A3A);
        context.method_27535(null, message, x + 3, y + 4, field_22763 ? 0xFFFFFF : 0xA0A0A0);
    }
}
