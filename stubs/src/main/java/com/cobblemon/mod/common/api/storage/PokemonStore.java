// Stand-in for Cobblemon: a store of Pokemon.
package com.cobblemon.mod.common.api.storage;

import com.cobblemon.mod.common.pokemon.Pokemon;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PokemonStore<T> implements Iterable<Pokemon> {
    final List<Pokemon> pokemon = new ArrayList<>();

    @Override
    public Iterator<Pokemon> iterator() {
        return pokemon.iterator();
    }
}
