// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.loot.LootTable;
public class ServerLevel extends net.minecraft.world.level.Level {
    private final Map<ResourceLocation, LootTable> lootTables = new HashMap<>();
    public int fallingBlocksAdded;
    public ServerLevel() { super(false); }
    public Map<ResourceLocation, LootTable> lootTables() { return lootTables; }
    public LootTable getLootTable(ResourceLocation id) { return lootTables.getOrDefault(id, LootTable.EMPTY); }
    public Entity getEntity(UUID uuid) { for (var e : entities) if (!e.isRemoved() && e.getUUID().equals(uuid)) return e; return null; }
    public List<ServerPlayer> players() { return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList(); }

    public boolean addFreshEntity(Entity entity) {
        if (entity instanceof FallingBlockEntity) fallingBlocksAdded++;
        else System.out.println("entity added: " + entity.getType() + " at " + entity.position());
        return super.addFreshEntity(entity);
    }

    /**
     * Only entities and player cooldowns tick here; Minecraft also advances time, weather and
     * chunks.
     */
    public void tick() {
        for (var e : new ArrayList<>(entities)) {
            if (e.isRemoved()) continue;
            e.xo = e.getX(); e.yo = e.getY(); e.zo = e.getZ(); e.tickCount++;
            e.tick();
            if (e instanceof Player p) p.getCooldowns().tick();
        }
        for (var e : entities) if (e.isRemoved() && !(e instanceof FallingBlockEntity)) System.out.println("entity removed: " + e.getType() + " at " + e.position());
        entities.removeIf(Entity::isRemoved);
    }

    public void reload() {
        var saved = entities.stream().filter(e -> !(e instanceof Player)).toList();
        entities.removeAll(saved);
        for (var old : saved) {
            var tag = old.save();
            var e = net.minecraft.core.registries.BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(tag.getString("id"))).create(this);
            e.load(tag);
            entities.add(e);
        }
        System.out.println("reloaded " + saved.size() + " entities");
    }

    /**
     * Plays the sound on the local client level, skipping it when the local player is the excluded
     * one, where Minecraft sends sound packets to nearby players.
     */
    public void playSound(Player except, double x, double y, double z, net.minecraft.core.Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
        var mc = net.minecraft.client.Minecraft.getInstance();
        if (mc.player != except) mc.level.playLocalSound(x, y, z, sound.value(), source, volume, pitch, false);
    }
}
