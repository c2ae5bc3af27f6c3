/*
 * Keeps the mod's own list of custom balls. registerAll builds one PokeBall per id with shared
 * water drag and throw power, stores each in an insertion-ordered map, and then hands the whole
 * set to CobblemonBallRegistry for item and Cobblemon registration. Other code reads that same map
 * through all() and get(). The order of define calls is therefore the order of every later
 * iteration, including the creative tab. Until registerAll runs, the map is empty.
 */
package com.zalnera.custompokeballs.ball;

import com.cobblemon.mod.common.api.pokeball.catching.CatchRateModifier;
import com.cobblemon.mod.common.api.pokeball.catching.modifiers.GuaranteedModifier;
import com.cobblemon.mod.common.pokeball.PokeBall;
import com.zalnera.custompokeballs.CustomPokeballs;
import com.zalnera.custompokeballs.compat.CobblemonBallRegistry;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;

// === FONTE ÚNICA DAS POKE BALLS CUSTOMIZADAS ===
//
// COMO ADICIONAR UMA NOVA POKE BALL:
//   1) Adicione uma constante de id (ao lado das existentes abaixo)
//   2) Chame define(...) em registerAll() com um CatchRateModifier
public final class ModPokeBalls {

    /** Atrito na água. */
    private static final float WATER_DRAG = 0.8f;

    /** Multiplicador de força de arremesso (1.0 = padrão). */
    private static final float THROW_POWER = 1.25f;

    // Registry local, na ordem de definição.
    private static final Map<class_2960, PokeBall> BALLS = new LinkedHashMap<>();

    // ------------------------------------------------------------------
    // POKE BALLS — uma constante de id por ball.
    // ------------------------------------------------------------------
    /**
     * Ids are built during class initialization, before registerAll, so they work as lookup keys
     * at any time.
     */
    public static final class_2960 PORTAL_BALL_ID  = id("portal_ball");   // Portal Ball
    public static final class_2960 OYSTER_BALL_ID  = id("oyster_ball");   // Oyster Ball
    public static final class_2960 HALLOWEEN_BALL_ID = id("halloween_ball"); // Halloween Ball

    private ModPokeBalls() {}

    /** Monta cada ball e registra no jogo e no Cobblemon. Chame 1x no init. */
    public static void registerAll() {
        // Todas as balls capturam com garantia.
        define(PORTAL_BALL_ID,  new GuaranteedModifier(), false);   // Portal Ball
        define(OYSTER_BALL_ID,  new GuaranteedModifier(), false);   // Oyster Ball
        // The third argument goes straight to the PokeBall constructor as its last parameter, and
        // only this ball passes true.
        define(HALLOWEEN_BALL_ID, new GuaranteedModifier(), true);   // Halloween Ball

        // Registra o item de cada ball definida acima e avisa o Cobblemon.
        CobblemonBallRegistry.registerAll(BALLS.values());
    }

    /**
     * Defining an id that is already present replaces the earlier ball but keeps its original
     * position in the LinkedHashMap, so duplicates yield one entry.
     */
    private static void define(class_2960 id, CatchRateModifier modifier, boolean isAncient) {
        // Only the path is reused. For "oyster_ball" this gives the icon id
        // custom_pokeballs:oyster_ball and the model id custom_pokeballs:item/oyster_ball_model.
        String path = id.method_12832();
        BALLS.put(id, new PokeBall(
                id,
                modifier,
                List.of(),
                WATER_DRAG,
                // icon do item, no namespace "custom_pokeballs".
                id(path),
                // model: item/<path>_model
                id("item/" + path + "_model"),
                THROW_POWER,
                isAncient
        ));
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655(CustomPokeballs.MOD_ID, path);
    }

    /** Todas as balls deste mod (somente leitura). */
    public static Collection<PokeBall> all() {
        // Returns a read-only view rather than a copy. Callers iterate in definition order and see
        // later additions, but cannot add or remove balls.
        return Collections.unmodifiableCollection(BALLS.values());
    }

    /** Busca uma ball por id. Retorna null se não existir. */
    public static PokeBall get(class_2960 id) {
        return BALLS.get(id);
    }
}
