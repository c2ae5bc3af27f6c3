/*
 * Adds a client-side tooltip generator that acts only on PokeBallItem stacks whose ball id is in
 * the "custom_pokeballs" namespace. For such a ball it builds translation keys from the ball's
 * path and returns one formatted line per key that exists in the current language.
 */
package com.zalnera.custompokeballs.client;

import com.cobblemon.mod.common.client.tooltips.TooltipGenerator;
import com.cobblemon.mod.common.client.tooltips.TooltipManager;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.zalnera.custompokeballs.CustomPokeballs;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2477;
import net.minecraft.class_2561;

// Lado CLIENTE: registra um gerador de tooltip para as Poke Balls deste mod,
// usando as linhas de tooltip definidas no lang do mod.
public class CustomPokeballsClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        TooltipManager.INSTANCE.registerTooltipGenerator(new BallTooltipGenerator());
    }

    /** Gerador só para PokeBallItem do nosso mod; para qualquer outra coisa, não faz nada. */
    private static final class BallTooltipGenerator extends TooltipGenerator {

        @Override
        public List<class_2561> generateTooltip(
                class_1799 stack,
                List<class_2561> lines
        ) {
            // Both guards return null, so other items and balls from other namespaces get the same
            // result.
            if (!(stack.method_7909() instanceof PokeBallItem ball)) return null;
            if (!CustomPokeballs.MOD_ID.equals(ball.getPokeBall().getName().method_12836())) return null;

            // For the Oyster Ball this key is item.custom_pokeballs.oyster_ball.tooltip. The
            // numbered lines are that key plus _1, _2, and so on.
            String baseKey = "item.custom_pokeballs." + ball.getPokeBall().getName().method_12832() + ".tooltip";
            class_2477 language = class_2477.method_10517();

            // Junta a linha base (se houver) com as linhas adicionais traduzidas
            // (_1, _2, ... ate a primeira chave ausente).
            List<class_2561> result = new ArrayList<>();
            if (language.method_4678(baseKey)) {
                result.add(class_2561.method_43471(baseKey)
                        .method_27692(class_124.field_1080));
            }
            // Stops at the first missing number, so if _1 and _3 exist but _2 does not, _3 is
            // never shown. The base key is checked on its own, so _1 can appear without it.
            for (int i = 1; language.method_4678(baseKey + "_" + i); i++) {
                result.add(class_2561.method_43471(baseKey + "_" + i)
                        .method_27692(class_124.field_1080));
            }
            // When no key exists, the result is an empty list rather than null.
            return result;
        }
    }
}
