// Stand-in for Minecraft: ComponentMap and its Builder, which writes into an item's components.
package net.minecraft;

import java.util.Map;

public final class class_9323 {
    public static final class class_9324 {
        private final Map<class_9331<?>, Object> components;

        public class_9324(Map<class_9331<?>, Object> components) {
            this.components = components;
        }

        public <T> class_9324 method_57840(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
