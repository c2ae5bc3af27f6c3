// Stand-in for Cobblemon: its creative tabs.
package com.cobblemon.mod.common.item.group;

import net.minecraft.class_5321;

public final class CobblemonItemGroups {
    private static final class_5321<?> UTILITY_ITEMS_KEY = new class_5321<>();

    public static class_5321<?> getUTILITY_ITEMS_KEY() {
        return UTILITY_ITEMS_KEY;
    }
}
