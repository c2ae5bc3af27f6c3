/*
 * Registers each custom ball in two places: as a PokeBallItem in the game item registry under the
 * ball's own id, and as an entry in Cobblemon's internal defaults map, reached by reflection. Each
 * new item is assigned to ball.item before the ball is stored. The map is opened once, before the
 * loop, so a missing field fails the whole call before any item is registered.
 */
package com.zalnera.custompokeballs.compat;

import com.cobblemon.mod.common.api.pokeball.PokeBalls;
import com.cobblemon.mod.common.item.PokeBallItem;
import com.cobblemon.mod.common.pokeball.PokeBall;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

// Concentra o acesso ao registro interno de balls do Cobblemon
// (mapa "defaults" de PokeBalls.INSTANCE), lido por reflexao.
public final class CobblemonBallRegistry {

    // Nome do campo interno de PokeBalls lido por reflexao.
    private static final String DEFAULTS_FIELD = "defaults";

    private CobblemonBallRegistry() {}

    /**
     * Registra o ITEM de cada ball no registro do jogo, liga o item a ball
     * e adiciona a ball ao mapa defaults do Cobblemon.
     */
    public static void registerAll(Collection<PokeBall> balls) {
        Map<class_2960, PokeBall> cobblemonDefaults = openDefaultsMap();

        for (PokeBall ball : balls) {
            class_2960 id = ball.getName();

            // This link must exist before other code reads ball.item, such as the creative tab and
            // component callbacks in the initializer.
            ball.item = class_2378.method_10230(
                    class_7923.field_41178, id, new PokeBallItem(ball));

            // put replaces any entry with the same id in Cobblemon's map.
            cobblemonDefaults.put(id, ball);
        }
    }

    // Acessa por reflexao o mapa defaults de PokeBalls.INSTANCE.
    @SuppressWarnings("unchecked")
    private static Map<class_2960, PokeBall> openDefaultsMap() {
        try {
            // getDeclaredField searches only the runtime class of PokeBalls.INSTANCE, not its
            // superclasses. A field declared higher up also ends in the exception below.
            Field f = PokeBalls.INSTANCE.getClass().getDeclaredField(DEFAULTS_FIELD);
            f.setAccessible(true);
            // Returns the field's own map object, not a copy, so the puts in registerAll write
            // directly into Cobblemon's defaults.
            return (Map<class_2960, PokeBall>) f.get(PokeBalls.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(
                    "Nao foi possivel acessar PokeBalls.defaults no Cobblemon "
                            + detectedCobblemonVersion() + ". Esse campo interno mudou de nome ou sumiu. "
                            + "Confira PokeBalls.kt na tag correspondente do Cobblemon e ajuste defaults "
                            + "nesta classe, ou volte para uma versao compativel.", e);
        }
    }

    /** Versao do Cobblemon instalada, para a mensagem de erro. */
    private static String detectedCobblemonVersion() {
        // Falls back to the placeholder text when no mod with id "cobblemon" is loaded, so the
        // error message can always be built.
        return FabricLoader.getInstance().getModContainer("cobblemon")
                .map(c -> c.getMetadata().getVersion().getFriendlyString())
                .orElse("<nao detectado>");
    }
}
