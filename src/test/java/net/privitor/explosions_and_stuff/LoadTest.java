/*
 * Starts the game with no actions and checks that loading registered everything the mod declares.
 * Each expected line must appear whole in the startup output. Damage types are compared as a set,
 * so only their presence counts, not their order.
 */
package net.privitor.explosions_and_stuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.Test;

class LoadTest {
    @Test
    void modLoadsItsRegistriesPayloadsShadersAndCreativeTab() {
        // With no actions, only the startup slot out[0] exists.
        String out = Game.play()[0];
        String ns = "explosionsandstuff:";
        // Entries inside each line must keep exactly this order, because the whole line is matched
        // as one string.
        for (String line : new String[] {
                "constructed @Mod class net.privitor.explosions_and_stuff.ExplosionsAndStuff",
                "constructed @Mod class net.privitor.explosions_and_stuff.ExplosionsAndStuffClient",
                "registry minecraft:item: " + ns + "super_sonic_cannon_remote, " + ns + "super_sonic_cannon_remote_cracked, "
                        + ns + "super_sonic_cannon_remote_broken, " + ns + "warden_antenna, " + ns + "warden_dust, " + ns + "warden_rod",
                "registry minecraft:block: " + ns + "warden_rod",
                "registry minecraft:entity_type: " + ns + "super_sonic_cannon_entity",
                "registry minecraft:sound_event: " + ns + "super_sonic_cannon_remote_used, " + ns + "super_sonic_cannon_charging, "
                        + ns + "super_sonic_cannon_explosion, " + ns + "super_sonic_cannon_broken_remote_used",
                "registry minecraft:particle_type: " + ns + "screen_flash, " + ns + "laser_explosion, " + ns + "laser_explosion_smoke, " + ns + "laser_explosion_flare",
                "registry minecraft:creative_mode_tab: " + ns + "explosionsandstuff_items_tab",
                "payloads: " + ns + "laser_explosion_packet, " + ns + "orbital_strike",
                "registered @EventBusSubscriber net.privitor.explosions_and_stuff.events.ClientModEvents on the mod bus",
                "loaded shader " + ns + "rendertype_warden_portal",
                "loaded shader " + ns + "rendertype_sphere_ring",
                "creative tab \"Explosions and Stuff\" (icon Super Sonic Cannon Remote): Super Sonic Cannon Remote, Cracked Super Sonic Cannon Remote, "
                        + "Broken Super Sonic Cannon Remote, Warden Antenna, Warden Dust, Warden Rod",
                "config COMMON loaded from config/explosionsandstuff-common.toml",
                "ready"}) {
            // Wrapping in newlines stops a line from matching as the prefix or suffix of a longer
            // one.
            assertTrue(out.contains("\n" + line + "\n"), line + " not in:\n" + out);
        }
        // 14 is the length of "damage types: ", and the slice runs to the end of that line.
        String damageTypes = out.substring(out.indexOf("damage types: ") + 14, out.indexOf("\n", out.indexOf("damage types: ")));
        // Comparing sets ignores the listing order but still fails on a missing or extra type.
        assertEquals(Set.of(ns + "super_sonic_cannon_entity", ns + "super_sonic_cannon_entity_2", ns + "super_sonic_cannon_entity_3",
                ns + "super_sonic_cannon_entity_4"), Set.of(damageTypes.split(", ")));
    }
}
