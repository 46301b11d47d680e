package net.privitor.explosions_and_stuff.effects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * A single shockwave ring anchored to an entity or a static world position.
 *
 * <p>Entity-anchored effects are timed by the entity's tick count; position-anchored effects
 * are timed by the client level's game time.
 */
public class ShockwaveEffect {
    @Nullable
    private final Entity anchor;
    /** Fixed world-space center (typically the explosion point) when {@link #anchor} is null. */
    @Nullable
    private final Vec3 fixedCenter;

    /**
     * Entity effects count this in the anchor's tickCount and positioned effects in level game
     * time. The two clocks differ, so each effect only compares against its own.
     */
    private final long startTick;
    private final int durationTicks;
    /** Starting ring radius in blocks. */
    private final float startRadius;
    /** Radius reached at the end of the effect's lifetime. */
    private final float endRadius;
    /** Fraction of lifetime at full opacity before the alpha starts fading out. */
    private final float fadeStartFraction;

    private ShockwaveEffect(
            @Nullable Entity anchor,
            @Nullable Vec3 fixedCenter,
            long startTick,
            int durationTicks,
            float startRadius,
            float endRadius,
            float fadeStartFraction
    ) {
        this.anchor = anchor;
        this.fixedCenter = fixedCenter;
        this.startTick = startTick;
        this.durationTicks = durationTicks;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.fadeStartFraction = fadeStartFraction;
    }

    /**
     * Create a shockwave that follows the given entity's position for its whole lifetime.
     */
    public static ShockwaveEffect forEntity(
            Entity anchor,
            int startTick,
            int durationTicks,
            float startRadius,
            float endRadius,
            float fadeStartFraction
    ) {
        return new ShockwaveEffect(anchor, null, startTick, durationTicks, startRadius, endRadius, fadeStartFraction);
    }

    /**
     * Create a shockwave anchored at a static world position, starting at the current client game time.
     */
    public static ShockwaveEffect atPosition(
            Vec3 center,
            int durationTicks,
            float startRadius,
            float endRadius,
            float fadeStartFraction
    ) {
        long now = currentGameTime();
        return new ShockwaveEffect(null, center, now, durationTicks, startRadius, endRadius, fadeStartFraction);
    }

    @Nullable
    public Entity getAnchor() {
        return anchor;
    }

    public boolean isExpired() {
        if (anchor != null) {
            // A removed anchor ends the effect at once, whatever time is left.
            return anchor.isRemoved() || anchor.tickCount - startTick >= durationTicks;
        }
        return currentGameTime() - startTick >= durationTicks;
    }

    /**
     * Entity effects interpolate between the previous and current tick positions for smooth
     * motion. Positioned effects return the fixed center.
     */
    public Vec3 getCenter(float partialTick) {
        if (anchor != null) {
            return new Vec3(
                    Mth.lerp(partialTick, anchor.xo, anchor.getX()),
                    Mth.lerp(partialTick, anchor.yo, anchor.getY()),
                    Mth.lerp(partialTick, anchor.zo, anchor.getZ())
            );
        }
        return fixedCenter;
    }

    private float progress(float partialTick) {
        long currentTick = anchor != null ? anchor.tickCount : currentGameTime();
        // Adds the sub-tick fraction, e.g. 5 ticks elapsed, partial 0.5, duration 20 gives 0.275.
        // The clamp keeps progress in [0, 1] before the start and after the end.
        float elapsed = (currentTick - startTick) + partialTick;
        return Mth.clamp(elapsed / durationTicks, 0.0F, 1.0F);
    }

    public float getRadius(float partialTick) {
        float t = progress(partialTick);
        // Fast early growth: at t = 0.5 the radius has covered 75% of its range.
        float eased = 1.0F - (1.0F - t) * (1.0F - t); // ease-out quad
        return Mth.lerp(eased, startRadius, endRadius);
    }

    public float getAlpha(float partialTick) {
        float t = progress(partialTick);
        if (t < fadeStartFraction) {
            return 1.0F;
        }
        // Linear fade from 1 at fadeStartFraction to 0 at t = 1, e.g. fade start 0.6 and t = 0.8
        // gives 0.2 / 0.4 = 0.5.
        return Mth.clamp((1.0F - t) / (1.0F - fadeStartFraction), 0.0F, 1.0F);
    }

    private static long currentGameTime() {
        ClientLevel level = Minecraft.getInstance().level;
        // Without a loaded level the clock reads 0.
        return level != null ? level.getGameTime() : 0L;
    }
}
