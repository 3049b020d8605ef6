// Stand-in for Minecraft's HandledScreen: draws background, buttons, then the foreground moved to the panel's corner.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    protected int field_2792 = 176, field_2779 = 166;
    protected final T field_2797;
    protected final class_2561 field_29347 = class_2561.method_43470("Inventory");
    protected int field_25269 = 8, field_25270;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_25270 = field_2779 - 94;
    }

    protected void method_37432() {
    }

    protected abstract void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
    }

    @Override
    public T method_17577() {
        return field_2797;
    }

    public void tick() {
        method_37432();
    }

    @Override
    public void render(class_332 context) {
        // Mouse position and delta are always zero here, and no slots or tooltips are drawn.
        method_2389(context, 0, 0, 0);
        super.render(context);
        context.translate((field_22789 - field_2792) / 2, (field_22790 - field_2779) / 2);
        method_2388(context, 0, 0);
        context.translate(0, 0);
    }
}
