// Stand-in for Minecraft: MutableText, translatable with arguments, siblings and formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    public class_124 formatting;

    class_5250(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder(class_2477.method_10517().translate(key, args));
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
