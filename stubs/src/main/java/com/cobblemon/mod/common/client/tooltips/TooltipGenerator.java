// Stand-in for Cobblemon: adds tooltip lines to a stack; null adds nothing.
package com.cobblemon.mod.common.client.tooltips;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public abstract class TooltipGenerator {
    public abstract List<class_2561> generateTooltip(class_1799 stack, List<class_2561> lines);
}
