// Stand-in for Minecraft: Language, the translations the host loaded.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2477 {
    private static final class_2477 INSTANCE = new class_2477();
    public final Map<String, String> translations = new HashMap<>();

    public static class_2477 method_10517() {
        return INSTANCE;
    }

    public boolean method_4678(String key) {
        return translations.containsKey(key);
    }

    public String translate(String key, Object... args) {
        return String.format(translations.getOrDefault(key, key), args);
    }
}
