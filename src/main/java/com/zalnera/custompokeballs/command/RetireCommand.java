/*
 * Implements an operator command that finds Pokémon caught in this mod's balls and sets their
 * caught ball to the one returned by PokeBalls.getAncientOriginBall(). run gathers player ids from
 * the online list and the playerdata folder, loads each player's party and PC through Cobblemon
 * storage, and passes both to retire. retire counts matches and swaps them unless preview is set.
 * Preview walks exactly the same stores, so its count is what a real run would touch given the
 * same data. A failing player is logged and counted without stopping the loop, and a translated
 * report goes back to the source.
 */
package com.zalnera.custompokeballs.command;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokeball.PokeBalls;
import com.cobblemon.mod.common.api.storage.PokemonStore;
import com.cobblemon.mod.common.pokeball.PokeBall;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.mojang.brigadier.CommandDispatcher;
import com.zalnera.custompokeballs.CustomPokeballs;
import com.zalnera.custompokeballs.ball.ModPokeBalls;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5218;
import net.minecraft.class_5244;
import net.minecraft.class_5250;
import net.minecraft.class_5455;
import net.minecraft.server.MinecraftServer;

public final class RetireCommand {

    private RetireCommand() {}

    /** Ball para onde as capturas com balls deste mod sao "aposentadas". */
    private static PokeBall replacement() {
        return PokeBalls.getAncientOriginBall();
    }

    // ------------------------------------------------------------------
    // Registro do comando (chamado no init via CommandRegistrationCallback)
    // ------------------------------------------------------------------
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The permission requirement sits on the root literal, so it covers both "retire" and
        // "retire preview".
        dispatcher.register(
                class_2170.method_9247("custompokeballs")
                        .requires(src -> src.method_9259(2)) // exige nível de permissão 2
                        .then(class_2170.method_9247("retire")
                                .executes(ctx -> run(ctx.getSource(), false))
                                .then(class_2170.method_9247("preview")
                                        .executes(ctx -> run(ctx.getSource(), true)))
                        )
        );
    }

    private static int run(class_2168 source, boolean preview) {
        MinecraftServer server = source.method_9211();
        class_5455.class_6890 registryAccess = server.method_30611();
        PokeBall replacement = replacement();

        // Matching is by ball id: a Pokémon counts only if its caught ball's name equals one of
        // the ids defined in ModPokeBalls.
        Set<class_2960> ourBalls = ModPokeBalls.all().stream()
                .map(PokeBall::getName)
                .collect(Collectors.toSet());

        int converted = 0;
        int playersAffected = 0;
        int failures = 0;

        for (UUID uuid : knownPlayerIds(server)) {
            try {
                // Snapshots the running total so the player counts as affected when party and PC
                // together add at least one match.
                int before = converted;

                PokemonStore<?> party = Cobblemon.INSTANCE.getStorage().getParty(uuid, registryAccess);
                converted += retire(party, ourBalls, replacement, preview);

                PokemonStore<?> pc = Cobblemon.INSTANCE.getStorage().getPC(uuid, registryAccess);
                converted += retire(pc, ourBalls, replacement, preview);

                // If getParty succeeds but getPC throws, the party's matches stay in converted
                // (and, outside preview, are already swapped). The player is counted as a failure,
                // not as affected.
                if (converted > before) playersAffected++;
            } catch (Exception e) {
                failures++;
                // Nunca propagar: um save ruim nao pode abortar o loop dos outros jogadores.
                CustomPokeballs.LOGGER.error("Falha ao processar o jogador {}", uuid, e);
            }
        }

        class_2561 msg = buildReport(preview, converted, playersAffected, failures, replacement);

        // true = tambem notifica os outros ops
        source.method_9226(() -> msg, true);
        // The command result is the match count in both modes, so 0 means nothing was found.
        return converted;
    }

    /** Conta (e, fora do preview, troca) as balls deste mod nos Pokemon da store. */
    private static int retire(PokemonStore<?> store,
                              Set<class_2960> ourBalls,
                              PokeBall replacement,
                              boolean preview) {
        int count = 0;
        // In preview this loop only counts and leaves every caught ball untouched.
        for (Pokemon pokemon : store) {
            if (ourBalls.contains(pokemon.getCaughtBall().getName())) {
                count++;
                if (!preview) {
                    pokemon.setCaughtBall(replacement);
                }
            }
        }
        return count;
    }

    /**
     * The preview message carries only the total and player count. The failure count is appended
     * only in a real run, and only when at least one player failed.
     */
    private static class_2561 buildReport(boolean preview, int total, int players, int failures, PokeBall replacement) {
        if (preview) {
            return class_2561.method_43469("commands.custom_pokeballs.retire.preview", total, players);
        }

        class_5250 msg = class_2561.method_43469(
                "commands.custom_pokeballs.retire.done", total, players, replacement.getName().toString());
        if (failures > 0) {
            msg.method_10852(class_5244.field_41874)
                    .method_10852(class_2561.method_43469("commands.custom_pokeballs.retire.failures", failures));
        }
        return msg;
    }

    /** Une online + offline (<uuid>.dat em playerdata). */
    private static Set<UUID> knownPlayerIds(MinecraftServer server) {
        // The LinkedHashSet drops the duplicate when an online player also has a playerdata file.
        // Each player is processed once, with online players first.
        Set<UUID> ids = new LinkedHashSet<>();

        // Jogadores online.
        server.method_3760().method_14571().forEach(p -> ids.add(p.method_5667()));

        // Jogadores com save em playerdata/<uuid>.dat.
        Path playerData = server.method_27050(class_5218.field_24182);
        try (Stream<Path> files = Files.list(playerData)) {
            files.map(p -> p.getFileName().toString())
                    .filter(name -> name.endsWith(".dat"))
                    .forEach(name -> {
                        try {
                            // For a name of the form <uuid>.dat, the four-character suffix is cut
                            // and the rest parsed. A file whose remaining name is not a UUID
                            // throws here and is skipped.
                            ids.add(UUID.fromString(name.substring(0, name.length() - ".dat".length())));
                        } catch (IllegalArgumentException ignored) {
                            // nome de arquivo que nao e um UUID, ignora
                        }
                    });
        } catch (IOException e) {
            // If the listing fails, ids keeps only the online players. Offline players are left
            // out of that run instead of aborting it.
            CustomPokeballs.LOGGER.warn("Não foi possível listar {}; apenas jogadores online serão processados.", playerData, e);
        }

        return ids;
    }
}
