// Stand-in for the Fabric loader: the mods the host loaded, by id.
package net.fabricmc.loader.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public final Map<String, ModContainer> mods = new HashMap<>();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id));
    }
}
