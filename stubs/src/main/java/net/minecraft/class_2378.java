// Stand-in for Minecraft: Registry, entries by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        return entry;
    }

    public class_2960 getId(T entry) {
        return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
