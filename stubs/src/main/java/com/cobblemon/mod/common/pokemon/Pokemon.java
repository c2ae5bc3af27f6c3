// Stand-in for Cobblemon: a Pokemon and the ball it was caught in.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.pokeball.PokeBall;

public class Pokemon {
    private PokeBall caughtBall;

    public Pokemon(PokeBall caughtBall) {
        this.caughtBall = caughtBall;
    }

    public PokeBall getCaughtBall() {
        return caughtBall;
    }

    public void setCaughtBall(PokeBall caughtBall) {
        this.caughtBall = caughtBall;
    }
}
