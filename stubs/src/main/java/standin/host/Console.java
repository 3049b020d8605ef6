// Stand-in for the game itself: the single-player game, its tick loop and the typed commands of the stand-in host.
package standin.host;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Console {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 world = server.world;
    private final class_3222 player = server.player;
    private final class_310 client = new class_310(server);

    private Console() {
        player.client = client;
        world.entities.add(player);
    }

    public static void run(BufferedReader in) throws IOException {
        Console console = new Console();
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] args = line.trim().split("\\s+");
            if (args[0].isEmpty()) continue;
            // Errors (a failed mixin) end the run; a bad command only says so.
            try {
                console.command(args);
            } catch (ArrayIndexOutOfBoundsException e) {
                System.out.println("error: missing argument for " + args[0]);
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }

    private void command(String[] a) throws IOException {
        switch (a[0]) {
            case "give" -> give(a.length > 1 && a[1].equals("off"));
            case "spawn" -> place(new class_1309(world, a[1], Float.parseFloat(a[2])), a, 3);
            case "drop" -> place(new class_1542(world, new class_1799(class_1802.field_8725, Integer.parseInt(a[1]))), a, 2);
            case "attack" -> attack(a);
            case "hurt" -> player.method_64397(world, new class_1282("generic", null), Float.parseFloat(a[1]));
            case "look" -> {
                player.pitch = Float.parseFloat(a[1]);
                player.yaw = Float.parseFloat(a[2]);
            }
            case "use" -> {
                class_1799 stack = player.method_6047();
                player.sneaking = a.length > 1 && a[1].equals("sneak");
                if (!stack.method_7960()) stack.method_7909().method_7836(world, player, class_1268.field_5808);
                player.sneaking = false;
            }
            case "key" -> class_304.ALL.stream().filter(k -> k.code == a[1].toUpperCase().charAt(0)).forEach(class_304::press);
            case "click" -> {
                class_4185 button = (class_4185) openScreen().buttons.get(Integer.parseInt(a[1]));
                if (!button.field_22763) System.out.println("button " + a[1] + " is not active");
                button.press();
            }
            case "shift" -> {
                class_1703 handler = player.field_7512;
                int index = Integer.parseInt(a[1]);
                class_1735 slot = handler.field_7761.get(index);
                // A slot that can't be taken from is not quick-moved, as in the game.
                if (!slot.method_7674(player)) break;
                // Repeats while the same item is left, as the game's quick move does.
                for (class_1799 moved = handler.method_7601(player, index);
                     !moved.method_7960() && slot.method_7677().method_7909() == moved.method_7909(); ) {
                    moved = handler.method_7601(player, index);
                }
            }
            case "close" -> closeScreen();
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick();
            }
            case "tooltip" -> {
                class_1799 stack = player.method_6047();
                stack.method_7909().method_67187(stack, class_1792.class_9635.DEFAULT, class_10712.DEFAULT,
                        t -> System.out.println("tooltip: " + t.getString()), class_1836.BASIC);
            }
            case "screen" -> screen(a.length > 1 ? a[1] : null);
            case "status" -> {
                System.out.println("time " + world.time + "\n" + player);
                world.entities.stream().filter(e -> e != player).forEach(e -> System.out.println("entity " + e));
                System.out.println("particles " + world.particles);
            }
            default -> System.out.println("error: unknown command " + a[0]);
        }
    }

    private void give(boolean offHand) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(entries);
        class_1661 inventory = player.method_31548();
        inventory.method_5447(offHand ? 40 : inventory.method_67532(), entries.stacks.get(0).method_7972());
        System.out.println("gave " + entries.stacks.get(0) + (offHand ? " (off hand)" : ""));
    }

    private void place(class_1297 entity, String[] a, int at) {
        entity.x = Double.parseDouble(a[at]);
        entity.y = Double.parseDouble(a[at + 1]);
        entity.z = Double.parseDouble(a[at + 2]);
        world.method_8649(entity);
    }

    private void attack(String[] a) {
        class_1309 target = world.entities.stream().filter(e -> e instanceof class_1309 && e != player && e.name.equals(a[1]))
                .map(e -> (class_1309) e).findFirst().orElseThrow(() -> new IllegalArgumentException("no mob " + a[1]));
        class_1799 stack = player.method_6047();
        float damage = a.length > 2 ? Float.parseFloat(a[2]) : stack.method_7960() ? 1.0f : stack.method_7909().attackDamage;
        // As in the game, the item's hit effects and wear follow only a hit that lands.
        if (!target.method_64397(world, world.method_48963().method_48802(player), damage) || stack.method_7960()) return;
        stack.method_7909().method_7873(stack, target, player);
        if (stack.isDamageable()) stack.method_7974(stack.method_7919() + 1);
    }

    private void tick() {
        world.time++;
        server.runTasks();
        for (class_1297 e : List.copyOf(world.entities)) {
            if (!e.removed) e.method_5773();
        }
        class_1661 inventory = player.method_31548();
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            class_1304 slot = i == inventory.method_67532() ? class_1304.field_6173 : i == 40 ? class_1304.field_6171 : null;
            if (!stack.method_7960()) stack.method_7909().method_7888(stack, world, player, slot);
        }
        if (player.field_7512 != null && !player.field_7512.method_7597(player)) closeScreen();
        sync();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        // The integrated server answers what the client sent within the same tick.
        server.runTasks();
        sync();
        if (client.screen != null) client.screen.tick();
    }

    // Copies go from server to client only, so the server's stacks keep their identity.
    private void sync() {
        class_1661 from = player.method_31548(), to = client.field_1724.method_31548();
        for (int i = 0; i < from.method_5439(); i++) to.method_5447(i, from.method_5438(i).method_7972());
        to.selected = from.selected;
        class_1703 server = player.field_7512, local = client.field_1724.field_7512;
        if (server == null || local == null) return;
        for (int p = 0; p < server.properties.size(); p++) {
            class_3913 values = server.properties.get(p);
            for (int i = 0; i < values.method_17389(); i++) local.properties.get(p).method_17391(i, values.method_17390(i));
        }
        for (int i = 0; i < server.field_7761.size(); i++) {
            local.field_7761.get(i).method_53512(server.field_7761.get(i).method_7677().method_7972());
        }
    }

    private class_465<?> openScreen() {
        if (client.screen == null) throw new IllegalStateException("no screen is open");
        return client.screen;
    }

    private void closeScreen() {
        class_465<?> screen = openScreen();
        player.field_7512.method_7595(player);
        client.field_1724.field_7512.method_7595(client.field_1724);
        player.field_7512 = client.field_1724.field_7512 = null;
        client.screen = null;
        System.out.println("screen closed: " + screen.title.getString());
    }

    private void screen(String file) throws IOException {
        class_465<?> screen = openScreen();
        class_332 context = new class_332(screen.field_22789, screen.field_22790);
        screen.render(context);
        System.out.println("screen: " + screen.title.getString());
        screen.buttons.forEach(b -> System.out.println("button: " + b.getMessage().getString() + (b.field_22763 ? " (active)" : " (not active)")));
        context.texts.forEach(t -> System.out.println("text: " + t));
        List<class_1735> slots = screen.method_17577().field_7761;
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).method_7681()) System.out.println("slot " + i + ": " + slots.get(i).method_7677());
        }
        if (file != null && ImageIO.write(context.image, "png", new File(file))) System.out.println("saved " + file);
    }
}
