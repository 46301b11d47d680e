// Stand-in for Minecraft's EntityType; no size (no collision).
package net.minecraft.world.entity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.Level;
public class EntityType<T extends Entity> {
    public static final EntityType<LivingEntity> WARDEN = new EntityType<>("warden", LivingEntity::new), ZOMBIE = new EntityType<>("zombie", LivingEntity::new);
    public static final EntityType<FallingBlockEntity> FALLING_BLOCK = new EntityType<>("falling_block", FallingBlockEntity::new);
    /**
     * Null factory, so create on PLAYER throws NullPointerException here, where Minecraft returns
     * null.
     */
    public static final EntityType<net.minecraft.server.level.ServerPlayer> PLAYER = new EntityType<>("player", null);
    private final EntityFactory<T> factory;

    private EntityType(String vanillaName, EntityFactory<T> factory) {
        this.factory = factory;
        if (vanillaName != null) BuiltInRegistries.ENTITY_TYPE.register(net.minecraft.resources.ResourceLocation.parse(vanillaName), this);
    }

    public T create(Level level) { return factory.create(this, level); }
    public String toString() { return "" + BuiltInRegistries.ENTITY_TYPE.getKey(this); }
    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public record Builder<T extends Entity>(EntityFactory<T> factory) {
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        /**
         * Size is ignored, so built types get no dimensions.
         */
        public Builder<T> sized(float width, float height) { return this; }
        public EntityType<T> build(String name) { return new EntityType<>(null, factory); }
    }
}
