// Stand-in for Cobblemon: the mod's entry object.
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.api.storage.PokemonStoreManager;

public final class Cobblemon {
    public static final Cobblemon INSTANCE = new Cobblemon();
    private final PokemonStoreManager storage = new PokemonStoreManager();

    public PokemonStoreManager getStorage() {
        return storage;
    }
}
