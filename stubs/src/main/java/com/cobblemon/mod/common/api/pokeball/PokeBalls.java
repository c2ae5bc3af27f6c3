// Stand-in for Cobblemon: every Poke Ball by id, starting with Cobblemon's own.
package com.cobblemon.mod.common.api.pokeball;

import com.cobblemon.mod.common.pokeball.PokeBall;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_2960;

public final class PokeBalls {
    public static final PokeBalls INSTANCE = new PokeBalls();
    private final Map<class_2960, PokeBall> defaults = new HashMap<>();
    private final PokeBall ancientOriginBall = add("ancient_origin_ball", true);

    private PokeBalls() {
        add("poke_ball", false);
    }

    private PokeBall add(String path, boolean ancient) {
        class_2960 id = class_2960.method_60655("cobblemon", path);
        PokeBall ball = new PokeBall(id, null, List.of(), 0.8f, id, id, 1f, ancient);
        defaults.put(id, ball);
        return ball;
    }

    public static PokeBall getAncientOriginBall() {
        return INSTANCE.ancientOriginBall;
    }

    public PokeBall getPokeBall(class_2960 id) {
        return defaults.get(id);
    }
}
