// Stand-in for Cobblemon: a Poke Ball.
package com.cobblemon.mod.common.pokeball;

import com.cobblemon.mod.common.api.pokeball.catching.CatchRateModifier;
import com.cobblemon.mod.common.item.PokeBallItem;
import java.util.List;
import net.minecraft.class_2960;

public class PokeBall {
    private final class_2960 name;
    private final boolean ancient;
    public PokeBallItem item;

    public PokeBall(class_2960 name, CatchRateModifier catchRateModifier, List<?> effects, float waterDragValue,
                    class_2960 model2d, class_2960 model3d, float throwPower, boolean ancient) {
        this.name = name;
        this.ancient = ancient;
    }

    public class_2960 getName() {
        return name;
    }

    public boolean getAncient() {
        return ancient;
    }

    public PokeBallItem item() {
        return item;
    }
}
