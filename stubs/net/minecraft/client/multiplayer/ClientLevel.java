// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;
import java.util.*;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
public class ClientLevel extends net.minecraft.world.level.Level {
    private final List<Particle> particles = new ArrayList<>();
    private long gameTime;
    public int particlesAdded;
    public ClientLevel() { super(true); }
    public long getGameTime() { return gameTime; }
    public List<Particle> getParticles() { return particles; }
    public void addParticle(Particle particle) { particles.add(particle); particlesAdded++; }
    /**
     * Particles tick with the level here; in the game, the particle engine ticks them.
     */
    public void tick() { gameTime++; particles.forEach(Particle::tick); particles.removeIf(Particle::isRemoved); }

    public void playSound(net.minecraft.world.entity.player.Player except, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
        if (except == net.minecraft.client.Minecraft.getInstance().player) playLocalSound(x, y, z, sound.value(), source, volume, pitch, false);
    }

    /**
     * Prints a line instead of playing audio, and reads sounds.json anew on each call.
     */
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        var id = sound.getLocation();
        var sounds = RegistryAccess.readJson("assets/" + id.getNamespace() + "/sounds.json");
        if (sounds == null || !sounds.has(id.getPath())) System.out.println("WARN Unable to play unknown soundEvent: " + id);
        else System.out.printf("sound %s at (%.1f, %.1f, %.1f) %s volume %.1f%n", id, x, y, z, source, volume);
    }
}
