/*
 * Checks the client side of the cannon's explosion by playing scripted sessions and reading the
 * output of each action. The first test follows one remote strike through its sound, screen flash,
 * shake, particles and shockwave ring. The second spawns explosions at set distances and view
 * angles to see how flash brightness and shake change.
 */
package net.privitor.explosions_and_stuff;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClientEffectsTest {
    @Test
    void explosionPayloadPlaysSoundShockwaveFlashShakeAndParticles() {
        String[] out = Game.play("give explosionsandstuff:super_sonic_cannon_remote", "aim 40 63 0", "use", "tick 60", "tick 25", "tick");
        // out[4] is the 60-tick wait, and its last frame is the explosion.
        String explosion = out[4];
        assertTrue(explosion.contains("sound explosionsandstuff:super_sonic_cannon_explosion at (25.4, 64.0, 0.2) WEATHER volume 25.0"), explosion);
        assertTrue(explosion.contains("screen particle added: lifetime 25"), explosion);
        assertTrue(explosion.contains("screenshake added: duration 95 intensity 1.98"), explosion);
        assertTrue(explosion.contains("particles added: 201"), explosion);
        assertTrue(explosion.contains("frame 60: ") && explosion.contains("explosionsandstuff:rendertype_sphere_ring 6912 (SphereRadius 2.27, alpha 1.00); screen particles 1"), explosion);
        // A flash lifetime of 25 keeps it on screen through frame 85, and it is gone one frame
        // later.
        assertTrue(out[5].contains("frame 85: ") && out[5].contains("screen particles 1\n"), out[5]);
        assertFalse(out[6].contains("screen particles"), out[6]);
    }

    @Test
    void flashOnlyWithin120BlocksFadingAwayFromTheViewAndShakeScaledByDistance() {
        String[] out = Game.play("gamemode creative", "aim 0 64 60", "/spawnexplosioneffect 0 64 60", "aim 60 65.62 0.5", "/spawnexplosioneffect 0 64 30",
                "/spawnexplosioneffect 0 64 130");
        // Seen straight on at 60 blocks, the flash is at full 255; after turning away, an
        // explosion 30 blocks off dims it to 162 but shakes longer and harder.
        assertTrue(out[3].contains("color 255\n") && out[3].contains("screenshake added: duration 60 intensity 1.25"), out[3]);
        assertTrue(out[5].contains("color 162\n") && out[5].contains("screenshake added: duration 90 intensity 1.88"), out[5]);
        // At 130 blocks, past the 120-block limit, only the payload and world particles remain.
        assertTrue(out[6].contains("payload explosionsandstuff:laser_explosion_packet to Dev") && out[6].contains("particles added: 201"), out[6]);
        assertFalse(out[6].contains("screen particle added") || out[6].contains("screenshake added"), out[6]);
    }
}
