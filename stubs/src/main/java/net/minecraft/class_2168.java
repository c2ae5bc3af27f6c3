// Stand-in for Minecraft: ServerCommandSource, with its permission level and feedback output.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, int level, Consumer<class_2561> output) {
    public boolean method_9259(int required) {
        return level >= required;
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        output.accept(feedback.get());
    }
}
