// Stand-in for Cobblemon: party and PC stores, read from <world>/pokemon/<party|pc>/<uuid>.txt, one "<species> <ball id>" a line.
package com.cobblemon.mod.common.api.storage;

import com.cobblemon.mod.common.api.pokeball.PokeBalls;
import com.cobblemon.mod.common.pokeball.PokeBall;
import com.cobblemon.mod.common.pokemon.Pokemon;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.class_2960;
import net.minecraft.class_5455;

public class PokemonStoreManager {
    private final Map<Path, PokemonStore<UUID>> loaded = new HashMap<>();
    public Path world;

    public PokemonStore<UUID> getParty(UUID player, class_5455 registryAccess) {
        return load(world.resolve("pokemon/party/" + player + ".txt"));
    }

    public PokemonStore<UUID> getPC(UUID player, class_5455 registryAccess) {
        return load(world.resolve("pokemon/pc/" + player + ".txt"));
    }

    private PokemonStore<UUID> load(Path file) {
        return loaded.computeIfAbsent(file, f -> {
            PokemonStore<UUID> store = new PokemonStore<>();
            try {
                for (String line : Files.exists(f) ? Files.readAllLines(f) : List.<String>of()) {
                    String[] ball = line.split(" ")[1].split(":");
                    PokeBall caughtBall = PokeBalls.INSTANCE.getPokeBall(class_2960.method_60655(ball[0], ball[1]));
                    if (caughtBall == null) {
                        throw new IllegalStateException("Unknown ball in " + f + ": " + line);
                    }
                    store.pokemon.add(new Pokemon(caughtBall));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return store;
        });
    }
}
