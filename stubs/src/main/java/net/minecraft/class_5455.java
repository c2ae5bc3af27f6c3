// Stand-in for Minecraft: DynamicRegistryManager.
package net.minecraft;

public interface class_5455 {
    interface class_6890 extends class_5455 {
    }
}
