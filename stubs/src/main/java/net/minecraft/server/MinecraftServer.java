// Stand-in for Minecraft: the server, on a world folder with its online players.
package net.minecraft.server;

import java.nio.file.Path;
import net.minecraft.class_3324;
import net.minecraft.class_5218;
import net.minecraft.class_5455;

public class MinecraftServer {
    private final Path world;
    private final class_3324 playerManager;
    /**
     * An empty anonymous instance; the real server fills this from loaded game data.
     */
    private final class_5455.class_6890 registryManager = new class_5455.class_6890() {};

    public MinecraftServer(Path world, class_3324 playerManager) {
        this.world = world;
        this.playerManager = playerManager;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public Path method_27050(class_5218 savePath) {
        return world.resolve(savePath.relativePath());
    }

    public class_5455.class_6890 method_30611() {
        return registryManager;
    }
}
