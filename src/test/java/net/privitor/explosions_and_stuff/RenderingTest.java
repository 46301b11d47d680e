/*
 * Checks the drawn frames of the shockwave ring and of the cannon's beam and portal. It also
 * checks the shockwave's timing maths when the effect is tied to an entity. The first two tests
 * read per-frame output lines, and the third calls ShockwaveEffect directly, using a bare zombie's
 * tick count as its clock.
 */
package net.privitor.explosions_and_stuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.privitor.explosions_and_stuff.effects.ShockwaveEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.junit.jupiter.api.Test;

class RenderingTest {
    @Test
    void shockwaveSphereEasesOutFadesAfterItsFractionAndExpires() {
        String[] out = Game.play("/spawnshockwave 0 64 20 20 40", "tick 20");
        String[] frames = out[2].split("\n");
        for (int k = 1; k < 20; k++) {
            float t = k / 20f;
            // The radius eases out: at k = 10, t = 0.5 gives 40 × (1 − 0.25) = 30.
            float radius = 40 * (1 - (1 - t) * (1 - t));
            // Alpha stays full until 55% of the life, then fades linearly: at t = 0.75, 0.25 /
            // 0.45 ≈ 0.56.
            float alpha = t < 0.55f ? 1 : (1 - t) / 0.45f;
            assertTrue(frames[k].contains(String.format("rendertype_sphere_ring 6912 (SphereRadius %.2f, alpha %.2f)", radius, alpha)), frames[k]);
            assertFalse(frames[k].contains("GL error"), frames[k]);
        }
        // At tick 20 the 20-tick wave has expired.
        assertEquals("frame 20: nothing drawn", frames[20]);
    }

    @Test
    void cannonDrawsBeamsGrowingThenShrinkingPortalDiscsAndTimeCircles() {
        String[] out = Game.play("give explosionsandstuff:super_sonic_cannon_remote", "aim 40 63 0", "use", "tick 45", "tick 15", "tick 40", "tick 25");
        String portal = "lodestone:transparent_texture 8; warden_portal 256 [explosionsandstuff:rendertype_warden_portal]";
        assertTrue(out[4].contains("frame 1: " + portal + "\n"), out[4]);
        // The beam widens to 7.00 by frame 60 and narrows to 0.10 by frame 100, while the portal
        // is drawn throughout.
        assertTrue(out[4].contains("frame 45: lodestone:additive_texture 8 (width 6.78); " + portal), out[4]);
        assertTrue(out[5].contains("frame 60: lodestone:additive_texture 8 (width 7.00); " + portal), out[5]);
        assertTrue(out[6].contains("frame 100: lodestone:additive_texture 8 (width 0.10); " + portal), out[6]);
        assertTrue(out[7].contains("frame 125: " + portal), out[7]);
    }

    @Test
    void entityAnchoredShockwaveFollowsTheTickCountAndEndsWithItsEntity() {
        Entity anchor = EntityType.ZOMBIE.create(null);
        ShockwaveEffect effect = ShockwaveEffect.forEntity(anchor, 0, 10, 0f, 20f, 0.5f);
        anchor.tickCount = 5;
        // Tick 5 of 10 gives t = 0.5, so the radius is 20 × (1 − 0.5²) = 15.
        assertEquals(15f, effect.getRadius(0f), 1e-4f);
        assertEquals(1f, effect.getAlpha(0f), 1e-4f);
        anchor.tickCount = 8;
        // Past the 0.5 fade point, tick 8 gives (1 − 0.8) / 0.5 = 0.4.
        assertEquals(0.4f, effect.getAlpha(0f), 1e-4f);
        assertFalse(effect.isExpired());
        anchor.discard();
        // Discarding the anchor ends the effect at tick 8, before its 10 ticks run out.
        assertTrue(effect.isExpired());
    }
}
