/*
 * Carries an explosion's position and power from server to client and plays the explosion there as
 * a local sound, a shockwave, a screen flash, screen shake and a burst of world particles. handle
 * queues the work onto the client's main thread. The nested handler then reads the current level,
 * player and camera to scale the flash and shake for this viewer alone. Flash and shake fade with
 * the player's distance and with how far the explosion lies outside the camera's view cone, while
 * the world particles scale only with power.
 */
package net.privitor.explosions_and_stuff.network.custom.client;

import java.awt.Color;
import java.util.Optional;
import java.util.Random;

import net.privitor.explosions_and_stuff.ExplosionsAndStuff;
import net.privitor.explosions_and_stuff.ExplosionsAndStuffClient;
import net.privitor.explosions_and_stuff.effects.ShockwaveEffectRenderer;
import net.privitor.explosions_and_stuff.registry.common.particle.ModParticleTypes;
import net.privitor.explosions_and_stuff.registry.common.particle.ModScreenParticleTypes;
import net.privitor.explosions_and_stuff.sound.ModSounds;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.joml.Vector3f;

import team.lodestar.lodestone.handlers.ScreenshakeHandler;
import team.lodestar.lodestone.modules.core.easing.Easing;
import team.lodestar.lodestone.systems.particle.builder.ScreenParticleBuilder;
import team.lodestar.lodestone.systems.particle.builder.WorldParticleBuilder;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData;
import team.lodestar.lodestone.systems.particle.render_types.LodestoneScreenParticleRenderType;
import team.lodestar.lodestone.systems.particle.world.options.WorldParticleOptions;
import team.lodestar.lodestone.systems.screenshake.ScreenshakeInstance;

/**
 * pos is the explosion centre in world coordinates, and power scales the flare size and the
 * particle burst's size, speed, spin and lifetimes.
 */
public record SuperSonicCannonExplosionPacket(Vec3 pos, float power) implements CustomPacketPayload {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "laser_explosion_packet");
    public static final Type<SuperSonicCannonExplosionPacket> TYPE = new Type<>(ID);

    /**
     * Writes pos through the Vec3 codec and then power as a float, and reads them back in the same
     * order to rebuild the record.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SuperSonicCannonExplosionPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.fromCodec(Vec3.CODEC), SuperSonicCannonExplosionPacket::pos,
            ByteBufCodecs.FLOAT, SuperSonicCannonExplosionPacket::power,
            SuperSonicCannonExplosionPacket::new
    );

    public ResourceLocation id() {
        return ID;
    }
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(SuperSonicCannonExplosionPacket msg, IPayloadContext context) {
        // The effects are queued onto the main thread before they touch the level or renderer.
        context.enqueueWork(() -> ClientHandler.doHandle(msg));
    }

    /**
     * Keeps the client-only calls in a class marked for the client side, apart from the record
     * that registration references on both sides.
     */
    @OnlyIn(Dist.CLIENT)
    private static class ClientHandler {
        private static void doHandle(SuperSonicCannonExplosionPacket msg) {
            Minecraft mc = Minecraft.getInstance();
            Random rand = new Random();
            // Without a loaded world and player there is nothing to measure distance from, so the
            // packet is dropped.
            if (mc.level == null || mc.player == null) return;

            float power = msg.power();
            ClientLevel level = mc.level;
            double posX = msg.pos().x();
            double posY = msg.pos().y();
            double posZ = msg.pos().z();
            Vec3 LocationVec = msg.pos();

            // sound of explosion
            level.playLocalSound(posX, posY, posZ, ModSounds.SUPER_SONIC_CANNON_EXPLOSION.get(), SoundSource.WEATHER, 25F, 1F, false);

            ShockwaveEffectRenderer.spawnAt(LocationVec, 70, 0f, 80f, 0.5f);
// Per-client local strength based on distance from *this* player only
            float intensity = 2.5f;            // base strength
            float fadeDistance = 120f;   // meters where strength fades to 0
            // Worked example: at 60 blocks, (1 - 60/120) * 2.5 = 1.25, while at 120 blocks or more
            // the result is 0, which later turns off both flash and shake.
            float distance = (float) mc.player.position().distanceTo(LocationVec);
            float effectIntensity = distance < fadeDistance
                    ? (1f - distance / fadeDistance) * intensity
                    : 0f;
            ExplosionsAndStuff.LOGGER.info(String.valueOf(effectIntensity));

            // Camera view-proximity factor (1 => within the view cone, fading to 0 directly behind)
// Uses a smooth falloff based on the angle between the camera forward vector and the ray to the explosion.
            Camera cam = mc.gameRenderer.getMainCamera();
            Vec3 camPos = cam.getPosition();
            Vec3 toExplosion = LocationVec.subtract(camPos);

// If the explosion is at the camera position, assume it's in view.
            float viewIntensity;
            if (toExplosion.lengthSqr() < 1.0e-6) {
                viewIntensity = 1f;
            } else {
                toExplosion = toExplosion.normalize();

                Vector3f look = cam.getLookVector();

                // Both vectors are unit length, so dot is the cosine of the angle between the view
                // direction and the ray to the explosion: 1 straight ahead, 0 at right angles, -1
                // directly behind.
                double dot = toExplosion.x * look.x() + toExplosion.y * look.y() + toExplosion.z * look.z();

// Compute FOV of the current frame (uses Options#fov).
// Note: Minecraft's option is vertical FOV in degrees.
                double vFov = Math.toRadians(mc.options.fov().get());
                // The max guards against a zero window height.
                double aspect = (double) mc.getWindow().getWidth() / Math.max(1, mc.getWindow().getHeight());
                double tanV = Math.tan(vFov * 0.5);
                double tanH = tanV * aspect;
// Corner direction is (±tanH, ±tanV, 1). Half-diagonal angle:
                double cosHalfDiag = Math.cos(Math.atan(Math.hypot(tanH, tanV)));

// If the explosion is within the cone defined by the current FOV, keep it fully visible;
// otherwise fade to 0 as it moves beyond the edge. This avoids fading while it's still on-screen.
                if (dot >= cosHalfDiag) {
                    viewIntensity = 1f;
                } else {
                    // With cosHalfDiag ≈ 0.53, an explosion at right angles (dot 0) gives t ≈ 0.65
                    // and one directly behind (dot -1) gives 0.
                    double t = (dot + 1.0) / (cosHalfDiag + 1.0); // map [-1..cosHalfDiag] to [0..1]
                    viewIntensity = (float) Math.max(0.0, Math.min(1.0, t));
                }
            }

            // viewIntensity sets the flash's starting grey level, which shifts linearly to a pale
            // blue-white over 25 ticks while alpha falls from 1 to 0. The flash is spawned at the
            // centre of the GUI-scaled screen.
            if (effectIntensity > 0f && viewIntensity > 0f) {
                ScreenParticleBuilder.create(ModScreenParticleTypes.SCREEN_FLASH, ExplosionsAndStuffClient.SCREEN_PARTICLE_HOLDER)
                        .setTransparencyData(GenericParticleData.create(1f, 0f).setEasing(Easing.EXPO_OUT).build())
                        .setScaleData(GenericParticleData.create(100f).build())
                        .setLifetime(25)
                        .setColorData(ColorParticleData.create(new Color(viewIntensity, viewIntensity, viewIntensity), new Color(0.9f, 0.9f, 1f)).setEasing(Easing.LINEAR).build())
                        .setRenderType(LodestoneScreenParticleRenderType.ADDITIVE)
                        .spawn(mc.getWindow().getGuiScaledWidth() / 2d, mc.getWindow().getGuiScaledHeight() / 2d);
            }

            // Only apply screenshake when intensity is greater than zero
            if (effectIntensity > 0f) {
                // At effectIntensity 1.25 the shake lasts (int)(48 * 1.25) = 60 ticks, with
                // intensities 1.25, 0.25 and 0.
                ScreenshakeHandler.addScreenshake(new ScreenshakeInstance((int)(48f * effectIntensity), 1f * effectIntensity, 0.2f * effectIntensity, 0f, Easing.EXPO_OUT, Easing.EXPO_IN, 1f, Optional.empty()));
            }

            // A single flare four ticks long, sized 2 * power, spawned with forced spawning and
            // without block collision.
            WorldParticleBuilder.create(new WorldParticleOptions(ModParticleTypes.LASER_EXPLOSION_FLARE_PARTICLE.get()))
                    .setScaleData(GenericParticleData.create(2f * power).build())
                    .setTransparencyData(GenericParticleData.create(1f, 0f).setEasing(Easing.CIRC_OUT).build())
                    .enableNoClip()
                    .setLifetime(4)
                    .enableForcedSpawn()
                    .spawn(level, posX, posY, posZ);

            // Each of the 100 passes spawns two particles that share one random size, motion and
            // spin: a visible core and a halo three times its size.
            for (int i = 0; i < 100; i++) {
                float size = rand.nextFloat() * power;
                // Sideways drift is ten times smaller than upward drift, and upward motion is
                // never negative, so the burst rises more than it spreads.
                Vec3 randomMotion = new Vec3((rand.nextDouble() - 0.5) * power * 0.0002, rand.nextDouble() * power * 0.002, (rand.nextDouble() - 0.5) * power * 0.0002);
                // Greater power gives a smaller initial spin, drawn between 0 and π / (2 * power).
                float spin = rand.nextFloat() * (float)Math.PI / (2 * power);
                WorldParticleBuilder.create(new WorldParticleOptions(ModParticleTypes.LASER_EXPLOSION_PARTICLE.get()))
                        .setScaleData(GenericParticleData.create(0, size).setCoefficient(20f).setEasing(Easing.EXPO_OUT).build())
                        .setTransparencyData(GenericParticleData.create(1f, 1f, 0f).setEasing(Easing.LINEAR, Easing.SINE_OUT).build())
                        .setSpinData(SpinParticleData.create(spin, spin / 100f).setEasing(Easing.SINE_IN).build())
                        .setMotion(randomMotion.x(), randomMotion.y(), randomMotion.z())
                        .setColorData(ColorParticleData.create(0.011764706f, 0.25490198f, 0.3137255f))
                        .enableNoClip()
                        .setLifetime((int) (power + i * 0.8))
                        .enableForcedSpawn()
                        .spawn(level, posX, posY, posZ);

                // The halo is nearly transparent at alpha 0.005 and lasts i * power * 0.4 ticks,
                // 396 at i = 99 with power 10, so it lingers after the cores.
                WorldParticleBuilder.create(new WorldParticleOptions(ModParticleTypes.LASER_EXPLOSION_PARTICLE.get()))
                        .setScaleData(GenericParticleData.create(0, size * 3).setCoefficient(20f).setEasing(Easing.EXPO_OUT).build())
                        .setTransparencyData(GenericParticleData.create(0.005f, 0.005f, 0f).setEasing(Easing.LINEAR, Easing.SINE_OUT).build())
                        .setSpinData(SpinParticleData.create(spin, spin / 100f).setEasing(Easing.SINE_IN).build())
                        .setMotion(randomMotion.x(), randomMotion.y(), randomMotion.z())
                        .setColorData(ColorParticleData.create(0.5803922f, 0.62352943f, 0.72156864f))
                        .enableNoClip()
                        .setLifetime((int) (i * power * 0.4))
                        .enableForcedSpawn()
                        .spawn(level, posX, posY, posZ);
            }
        }
    }
}
