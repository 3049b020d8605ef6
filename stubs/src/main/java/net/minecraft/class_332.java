// Stand-in for Minecraft's DrawContext: paints fills and text on an image and keeps the texts drawn.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final BufferedImage image;
    public final List<String> texts = new ArrayList<>();
    private final Graphics2D g;
    private int dx, dy;

    public class_332(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        g = image.createGraphics();
    }

    public void translate(int x, int y) {
        dx = x;
        dy = y;
    }

    public void method_48196(class_1921 layer, int x1, int y1, int x2, int y2, int z, int color) {
        g.setColor(new Color(color, true));
        g.fillRect(x1 + dx, y1 + dy, x2 - x1, y2 - y1);
    }

    // A text's own formatting colour wins, and a colour without alpha is drawn opaque, as in 1.21.5.
    public int method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        texts.add(text.getString());
        if (text instanceof class_5250 t) {
            for (class_124 f : t.formats) if (f.color >= 0) color = f.color;
        }
        g.setColor(new Color(color | 0xFF000000, true));
        g.drawString(text.getString(), x + dx, y + dy + 8);
        return x + g.getFontMetrics().stringWidth(text.getString());
    }
}
