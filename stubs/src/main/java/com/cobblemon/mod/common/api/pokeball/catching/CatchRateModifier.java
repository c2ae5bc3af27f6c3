// Stand-in for Cobblemon: a ball's catch rate modifier.
package com.cobblemon.mod.common.api.pokeball.catching;

public interface CatchRateModifier {
}
