/*
 * Runs once at mod startup to wire the ball definitions into the game. It first builds and
 * registers every ball, then hooks three callbacks that all read the same ModPokeBalls.all()
 * collection. Because registerAll runs first, the creative tab, the item component defaults and
 * the log count all see the full set of balls.
 */
package com.zalnera.custompokeballs;

import com.cobblemon.mod.common.item.group.CobblemonItemGroups;
import com.zalnera.custompokeballs.ball.ModPokeBalls;
import com.zalnera.custompokeballs.command.RetireCommand;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.item.v1.DefaultItemComponentEvents;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1814;
import net.minecraft.class_9334;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Ponto de entrada do mod (lado comum, roda no client E no servidor).
// A lógica de verdade vive em:
//   - ball/   -> definições das Poke Balls e registro no Cobblemon
//   - client/ -> tooltips no cliente
//   - command/-> /custompokeballs retire
// Para adicionar outra Poke Ball, edite ball/ModPokeBalls.java.
public class CustomPokeballs implements ModInitializer {
    /**
     * The logger name, and the namespace of every ball id in ModPokeBalls and in the tooltip
     * check.
     */
    public static final String MOD_ID = "custom_pokeballs";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // 1) Define e registra todas as Poke Balls deste mod.
        ModPokeBalls.registerAll();

        // 2) Coloca os ITENS na tab "Utility Items" do criativo do Cobblemon.
        //    A ordem aqui é a ordem em que aparecem lá.
        ItemGroupEvents.modifyEntriesEvent(CobblemonItemGroups.getUTILITY_ITEMS_KEY())
                .register(entries ->
                        ModPokeBalls.all().forEach(ball -> entries.method_45421(ball.item()))
                );

        // 3) Define a raridade padrão dos itens de cada ball deste mod.
        DefaultItemComponentEvents.MODIFY.register(context -> {
            // Runs for every defined ball, so a newly added ball receives the same component with
            // no edit here.
            ModPokeBalls.all().forEach(ball ->
                    context.modify(
                            ball.item(),
                            builder -> builder.method_57840(
                                    class_9334.field_50073,
                                    class_1814.field_8904
                            )
                    )
            );
        });

        // 4) Comando admin: /custompokeballs retire (+ preview)
        CommandRegistrationCallback.EVENT.register(
                (dispatcher, registryAccess, environment) -> RetireCommand.register(dispatcher)
        );

        // The count covers exactly the balls defined in registerAll, which must already have run
        // at the top of this method.
        LOGGER.info("{} Poke Ball(s) customizada(s) registrada(s).", ModPokeBalls.all().size());
    }
}
