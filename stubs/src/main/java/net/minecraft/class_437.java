// Stand-in for Minecraft's Screen: size, widgets and init.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public int field_22789, field_22790;
    public final class_327 field_22793 = new class_327();
    public final class_2561 title;
    public final List<class_339> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    protected void method_25426() {
    }

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        // Only widgets are kept; Minecraft also tracks other drawables and children.
        if (child instanceof class_339 widget) buttons.add(widget);
        return child;
    }

    public void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
    }

    public void render(class_332 context) {
        buttons.forEach(b -> b.render(context));
    }
}
