// Stand-in for Minecraft's ExplosionCondition.
package net.minecraft.world.level.storage.loot.predicates;
public class ExplosionCondition {
    public static ExplosionCondition survivesExplosion() { return new ExplosionCondition(); }
}
