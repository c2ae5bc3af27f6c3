// Stand-in for Cobblemon: the registered tooltip generators and the lines they give a stack.
package com.cobblemon.mod.common.client.tooltips;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public final class TooltipManager {
    public static final TooltipManager INSTANCE = new TooltipManager();
    private final List<TooltipGenerator> generators = new ArrayList<>();

    public void registerTooltipGenerator(TooltipGenerator generator) {
        generators.add(generator);
    }

    public List<class_2561> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        for (TooltipGenerator generator : generators) {
            List<class_2561> added = generator.generateTooltip(stack, lines);
            if (added != null) {
                lines.addAll(added);
            }
        }
        return lines;
    }
}
