/*
 * Drives the two mod commands through chat input and checks their feedback, argument bounds and
 * drawn output. After x y z, the arguments are an integer duration in ticks from 1 to 300 and a
 * float radius of at most 300.
 */
package net.privitor.explosions_and_stuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CommandsTest {
    @Test
    void spawnShockwaveAddsARingAndRefusesArgumentsOutOfBounds() {
        // Relative coordinates resolve against the player at 0.5 64 0.5, so ~ ~ ~10 lands at 0.5
        // 64.0 10.5.
        String[] out = Game.play("/spawnshockwave ~ ~ ~10 10 20", "tick", "/spawnshockwave 0 64 0 0 20", "/spawnshockwave 0 64 0 301 20",
                "/spawnshockwave 0 64 0 10 300.5", "/spawnshockwave 0 64 0 10", "tick 8", "tick");
        assertTrue(out[1].contains("[chat] Spawned a shock wave effect at 0.5 64.0 10.5"), out[1]);
        // Frame 1 of a 10-tick wave with radius 20 gives 20 × (1 − 0.9²) = 3.80.
        assertTrue(out[2].contains("rendertype_sphere_ring 6912 (SphereRadius 3.80, alpha 1.00)"), out[2]);
        assertTrue(out[3].contains("[failure] Integer must not be less than 1, found 0"), out[3]);
        assertTrue(out[4].contains("[failure] Integer must not be more than 300, found 301"), out[4]);
        assertTrue(out[5].contains("[failure] Float must not be more than 300.0, found 300.5"), out[5]);
        // Leaving out the radius makes the command incomplete; no default is filled in.
        assertTrue(out[6].contains("[failure] Unknown or incomplete command"), out[6]);
        // Ticks 2 to 9 draw eight rings, and at tick 10 the wave has ended, so nothing is drawn.
        assertEquals(8, Game.count(out[7], "rendertype_sphere_ring 6912"), out[7]);
        assertFalse(out[8].contains("rendertype_sphere_ring"), out[8]);
    }

    @Test
    void spawnExplosionEffectNeedsCreativeAndChangesNoBlock() {
        String[] out = Game.play("/spawnexplosioneffect 0 64 20", "gamemode creative", "/spawnexplosioneffect 0 64 20", "tick");
        // Outside creative mode the command fails and prints nothing else.
        assertEquals("/spawnexplosioneffect 0 64 20\n[failure] You must be in creative mode to use this command.", out[1]);
        assertTrue(out[3].contains("payload explosionsandstuff:laser_explosion_packet to Dev"), out[3]);
        assertTrue(out[3].contains("sound explosionsandstuff:super_sonic_cannon_explosion at (0.5, 64.0, 20.5)"), out[3]);
        assertTrue(out[3].contains("screen particle added") && out[3].contains("screenshake added") && out[3].contains("particles added: 201"), out[3]);
        assertTrue(out[3].contains("[chat] Spawned an explosion effect at 0.5 64.0 20.5"), out[3]);
        // The effect command sends only the visual payload and changes no blocks, unlike a real
        // strike.
        assertFalse(out[3].contains("blocks changed"), out[3]);
        assertTrue(out[4].contains("rendertype_sphere_ring 6912"), out[4]);
    }
}
