// Stand-in for Minecraft's LivingEntity: health, death, loot.
package net.minecraft.world.entity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
public class LivingEntity extends Entity {
    private float health;
    public LivingEntity(EntityType<? extends LivingEntity> type, net.minecraft.world.level.Level level) { super(type, level); health = type == EntityType.WARDEN ? 500 : 20; }
    public float getHealth() { return health; }
    public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) {
        if (health <= 0 || this instanceof Player player && player.isCreative()) return false;
        // Subtracts the full amount with no armor, effects or invulnerability ticks, unlike
        // Minecraft.
        if ((health = Math.max(0, health - amount)) > 0) return true;
        var cause = source.getEntity() != null ? source.getEntity() : source.getDirectEntity();
        var key = "death.attack." + source.typeHolder().value().msgId();
        System.out.println("died: " + (cause == null ? Component.translatable(key, getName()) : Component.translatable(key, getName(), cause.getName())).getString());
        if (level() instanceof net.minecraft.server.level.ServerLevel server && !(this instanceof Player)) {
            var table = server.getLootTable(net.minecraft.resources.ResourceLocation.parse(getType().toString().replace(":", ":entities/")));
            System.out.println("drops of " + getName().getString() + ": " + table.getRandomItems());
            // Removed at once, without Minecraft's death animation.
            discard();
        }
        return true;
    }
}
