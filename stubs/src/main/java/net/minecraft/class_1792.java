// Stand-in for Minecraft: Item, with its default components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    public final Map<class_9331<?>, Object> components = new HashMap<>(Map.of(class_9334.field_50073, class_1814.field_8906));
}
