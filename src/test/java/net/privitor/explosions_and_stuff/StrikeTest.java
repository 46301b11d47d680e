/*
 * Covers the remote and cannon strike end to end: survival and creative use, cracking and breaking
 * the remote, cooldowns, refused strikes, the cannon's lifetime, kill credit after a reload,
 * damage and knockback range, and config values. Most tests script a game session and read the
 * output of each action. One test calls the strike packet's handler directly on in-process
 * objects.
 */
package net.privitor.explosions_and_stuff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.privitor.explosions_and_stuff.item.custom.SuperSonicCannonItem;
import net.privitor.explosions_and_stuff.network.custom.server.SuperSonicCannonPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class StrikeTest {
    private static final String REMOTE = "give explosionsandstuff:super_sonic_cannon_remote";
    /**
     * Output line printed when the server spawns the cannon entity for a strike.
     */
    private static final String CANNON = "entity added: explosionsandstuff:super_sonic_cannon_entity";

    @Test
    void survivalStrikeKillsTheWardenCracksTheRemoteAndCoolsItDown() {
        // The actions map to out[1]..out[8]: give, summon, aim, use, use again, status, a 60-tick
        // wait, status.
        String[] out = Game.play(REMOTE, "summon minecraft:warden 25 64 0", "aim 40 63 0", "use", "use", "status", "tick 60", "status");
        assertTrue(out[4].contains("sound explosionsandstuff:super_sonic_cannon_remote_used"), out[4]);
        assertTrue(out[4].contains("payload explosionsandstuff:orbital_strike to server"), out[4]);
        assertTrue(out[4].contains("Orbital strike called by Dev at (25.4"), out[4]);
        assertTrue(out[4].contains(CANNON + " at (25.4"), out[4]);
        assertTrue(out[4].contains("sound explosionsandstuff:super_sonic_cannon_charging at (25.4"), out[4]);
        // The first survival use cracks the remote, so the second use only reports the cooldown
        // and sends no payload.
        assertTrue(out[5].contains("super_sonic_cannon_remote_cracked is cooling down") && !out[5].contains("payload"), out[5]);
        // The cooldown reads 110 right after use, and 50 after the 60-tick wait.
        assertTrue(out[6].contains("hand: explosionsandstuff:super_sonic_cannon_remote_cracked cooldown 110"), out[6]);
        assertTrue(out[7].matches("(?s).*died: Warden [^\\n]*Dev.*"), out[7]);
        assertTrue(out[7].contains("drops of Warden: ["), out[7]);
        assertTrue(out[7].contains("payload explosionsandstuff:laser_explosion_packet to Dev"), out[7]);
        // The counts of changed blocks and falling blocks must agree.
        assertTrue(out[7].contains("blocks changed: 1529\nfalling blocks added: 1529\n"), out[7]);
        assertTrue(out[8].contains("hand: explosionsandstuff:super_sonic_cannon_remote_cracked cooldown 50"), out[8]);
        // The killed warden is no longer among the living.
        assertFalse(out[8].contains("living: minecraft:warden"), out[8]);
    }

    @Test
    void creativeKeepsTheRemoteWithoutCooldownAndTheRaycastMissesSkyAndUnloadedChunks() {
        // Actions 8 and 11 aim at the sky and then, after a teleport to x 250, toward x 300; the
        // client still sends the payload, but the server reports no strike and adds no cannon.
        String[] out = Game.play("gamemode creative", REMOTE, "aim 40 63 0", "use", "use", "status", "aim 0 200 0", "use", "tp 250 64 0", "aim 300 60 0", "use");
        assertTrue(out[4].contains(CANNON) && out[5].contains(CANNON), out[5]);
        // Creative use neither cracks the remote nor starts a cooldown.
        assertTrue(out[6].contains("hand: explosionsandstuff:super_sonic_cannon_remote cooldown 0"), out[6]);
        for (int i : new int[] {8, 11}) {
            assertTrue(out[i].contains("payload explosionsandstuff:orbital_strike to server"), out[i]);
            assertFalse(out[i].contains("Orbital strike") || out[i].contains(CANNON), out[i]);
        }
    }

    @Test
    void crackedRemoteStrikesAndBreaksAndTheBrokenOneOnlyClicks() {
        String[] out = Game.play(REMOTE + "_cracked", "aim 40 63 0", "use", "status", "use");
        assertTrue(out[3].contains(CANNON), out[3]);
        // A cracked remote breaks after one strike, and the broken one carries no cooldown.
        assertTrue(out[4].contains("hand: explosionsandstuff:super_sonic_cannon_remote_broken cooldown 0"), out[4]);
        // Using the broken remote gives only a quiet click at the player: no payload, entity or
        // cooldown.
        assertEquals("use\nsound explosionsandstuff:super_sonic_cannon_broken_remote_used at (0.5, 64.0, 0.5) PLAYERS volume 0.2\n", out[5]);
    }

    @Test
    void strikePayloadIsRefusedWithoutAWorkingRemoteInHandOrWhileItCoolsDown() {
        // Runs in-process on the library classes, without a game session.
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level, "Dev");
        player.setPos(0.5, 64, 0.5);
        player.lookAt(new Vec3(40, 63, 0));
        // First call: the hand is empty.
        SuperSonicCannonPacket.handle(SuperSonicCannonPacket.INSTANCE, () -> player);
        Item remote = new SuperSonicCannonItem(new Item.Properties());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(remote));
        // Second call: a working remote that is still cooling down.
        player.getCooldowns().addCooldown(remote, 10);
        SuperSonicCannonPacket.handle(SuperSonicCannonPacket.INSTANCE, () -> player);
        // Neither call may add the cannon.
        assertTrue(level.getEntities().isEmpty(), level.getEntities().toString());
    }

    @Test
    void cannonExplodesOnceAtTick60AndIsRemovedAfterTick191() {
        // 59 + 1 ticks reach tick 60, 131 more reach 191, and one more reaches 192.
        String[] out = Game.play(REMOTE, "aim 40 63 0", "use", "tick 59", "tick", "tick 131", "tick");
        assertFalse(out[4].contains("laser_explosion_packet"), out[4]);
        assertEquals(1, Game.count(out[5], "payload explosionsandstuff:laser_explosion_packet"), out[5]);
        // The cannon is still present at tick 191, and no second explosion has happened.
        assertFalse(out[6].contains("laser_explosion_packet") || out[6].contains("entity removed"), out[6]);
        assertTrue(out[7].contains("entity removed: explosionsandstuff:super_sonic_cannon_entity"), out[7]);
    }

    @Test
    void afterReloadTheKillIsStillCreditedToThePlayer() {
        // The reload comes 10 ticks after the strike, before the explosion at the cannon's tick
        // 60.
        String[] out = Game.play(REMOTE, "summon minecraft:warden 25 64 0", "aim 40 63 0", "use", "tick 10", "reload", "tick 60");
        assertTrue(out[6].contains("reloaded 2 entities"), out[6]);
        // Credit to Dev survives saving and reloading the cannon.
        assertTrue(out[7].matches("(?s).*died: Warden [^\\n]*Dev.*"), out[7]);
    }

    @Test
    void damageReachesOneAndAHalfTimesThePowerAndKnockbackFallsOffTo25Blocks() {
        // Zombies at z 13, 16, 22 and 27 stand at rising distances from the strike near (25.4, 64,
        // 0.2).
        String[] out = Game.play(REMOTE, "summon minecraft:zombie 25 64 13", "summon minecraft:zombie 25 64 16", "summon minecraft:zombie 25 64 22",
                "summon minecraft:zombie 25 64 27", "aim 40 63 0", "use", "tick 60", "status");
        // Only one dies; the others still report full health, so it is the one at z 13.
        assertEquals(1, Game.count(out[8], "died: Zombie"), out[8]);
        // Knockback reaches the client as a motion packet.
        assertTrue(out[8].contains("packet to Dev: ClientboundSetEntityMotionPacket"), out[8]);
        // Captures the three motion components of a surviving zombie at full health.
        String motion = " health 20.0 motion \\((-?[\\d.]+), (-?[\\d.]+), (-?[\\d.]+)\\)";
        double[] near = Game.numbers(out[9], "zombie at \\(25.00, 64.00, 16.00\\)" + motion);
        double[] far = Game.numbers(out[9], "zombie at \\(25.00, 64.00, 22.00\\)" + motion);
        // The nearer survivor is pushed harder in z and upward than the farther one, and both
        // move.
        assertTrue(near[2] > far[2] && far[2] > 0 && near[1] > far[1] && far[1] > 0, out[9]);
        // At z 27 the zombie is about 26.8 blocks away, past 25, so it is unmoved.
        assertTrue(out[9].contains("zombie at (25.00, 64.00, 27.00) health 20.0 motion (0.00, 0.00, 0.00)"), out[9]);
    }

    @Test
    void configValuesSetTheRadiusAndTheCooldown() throws Exception {
        // The config folder sits inside a temp game directory, and playIn runs from that directory
        // so the game reads this file.
        Path dir = Files.createDirectories(Files.createTempDirectory("game").resolve("config"));
        Files.writeString(dir.resolve("explosionsandstuff-common.toml"), "cannonExplosionPower = 5.0\ncannonCooldownTime = 20\n");
        String[] small = Game.playIn(dir.getParent(), REMOTE, "aim 40 63 0", "use", "status", "tick 60");
        String[] normal = Game.play(REMOTE, "aim 40 63 0", "use", "tick 60");
        // Status taken straight after use shows the full configured cooldown of 20.
        assertTrue(small[4].contains("cooldown 20"), small[4]);
        double smallBlocks = Game.numbers(small[5], "blocks changed: (\\d+)")[0];
        double normalBlocks = Game.numbers(normal[4], "blocks changed: (\\d+)")[0];
        // A power of 5 must still change some blocks, but fewer than a twentieth of the default
        // strike's count.
        assertTrue(smallBlocks > 0 && smallBlocks * 20 < normalBlocks, smallBlocks + " " + normalBlocks);
    }
}
