// Stand-in for Cobblemon: the modifier of a ball that always catches.
package com.cobblemon.mod.common.api.pokeball.catching.modifiers;

import com.cobblemon.mod.common.api.pokeball.catching.CatchRateModifier;

public class GuaranteedModifier implements CatchRateModifier {
}
