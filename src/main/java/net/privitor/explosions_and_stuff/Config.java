/*
 * Defines two tunable values on one shared builder: the cannon explosion power (default 15.0) and
 * the remote cooldown (default 110).
 */
package net.privitor.explosions_and_stuff;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config
{
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.ConfigValue<Double> SUPER_SONIC_CANNON_POWER = BUILDER
            .comment("The power of the explosion")
            .define("cannonExplosionPower", 15D);
    public static final ModConfigSpec.ConfigValue<Integer> SUPER_SONIC_CANNON_COOLDOWN = BUILDER
            .comment("The cooldown time of the remote")
            .define("cannonCooldownTime", 110);

    /**
     * Built last, so it holds every value defined above.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
