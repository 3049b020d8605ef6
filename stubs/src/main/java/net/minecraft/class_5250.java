// Stand-in for Minecraft's MutableText: a literal with its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    /**
     * Formats are only listed; Minecraft merges them into a Style.
     */
    public final List<class_124> formats = new ArrayList<>();

    class_5250(String text) {
        this.text = text;
    }

    public class_5250 method_27692(class_124 formatting) {
        formats.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formatting) {
        formats.addAll(List.of(formatting));
        return this;
    }

    @Override
    public String getString() {
        return text;
    }
}
