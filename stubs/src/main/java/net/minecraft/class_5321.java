// Stand-in for Minecraft: RegistryKey.
package net.minecraft;

public final class class_5321<T> {
}
