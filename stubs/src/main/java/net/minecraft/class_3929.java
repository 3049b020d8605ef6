// Stand-in for Minecraft's HandledScreens: screen providers by handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437 & class_3936<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    @SuppressWarnings("unchecked")
    static class_465<?> create(class_1703 handler, class_1661 inventory, class_2561 title) {
        // With no provider this throws; Minecraft logs a warning instead.
        return (class_465<?>) ((class_3930<class_1703, ?>) PROVIDERS.get(handler.type)).create(handler, inventory, title);
    }

    public interface class_3930<M extends class_1703, U extends class_437 & class_3936<M>> {
        U create(M handler, class_1661 inventory, class_2561 title);
    }
}
