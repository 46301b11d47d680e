/*
 * Serves as the NeoForge entry point for the explosionsandstuff mod: the loader builds it with the
 * mod event bus and container, and the constructor wires up everything before play starts.
 * Registry helpers each receive the mod bus, packet registration and data generation are hooked as
 * mod-bus listeners, and the common config spec is attached to the container. Loot-table and
 * command handlers go on NeoForge's game bus instead. The one static helper lets server code
 * broadcast the cannon's explosion effect to the clients near it.
 */
package net.privitor.explosions_and_stuff;

import java.util.concurrent.CompletableFuture;

import net.privitor.explosions_and_stuff.block.ModBlocks;
import net.privitor.explosions_and_stuff.command.ModCommands;
import net.privitor.explosions_and_stuff.damagesource.ModDamageTypes;
import net.privitor.explosions_and_stuff.datagen.ModBlockStateProvider;
import net.privitor.explosions_and_stuff.datagen.ModItemModelProvider;
import net.privitor.explosions_and_stuff.datagen.ModRecipeProvider;
import net.privitor.explosions_and_stuff.entity.ModEntities;
import net.privitor.explosions_and_stuff.events.LootTableEventHandler;
import net.privitor.explosions_and_stuff.item.ModCreativeModeTabs;
import net.privitor.explosions_and_stuff.item.ModItems;
import net.privitor.explosions_and_stuff.network.ModPackets;
import net.privitor.explosions_and_stuff.network.custom.client.SuperSonicCannonExplosionPacket;
import net.privitor.explosions_and_stuff.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("explosionsandstuff")
public class ExplosionsAndStuff
{
    public static final Logger LOGGER = LoggerFactory.getLogger("explosionsandstuff");

    public ExplosionsAndStuff(IEventBus modEventBus, ModContainer modContainer)
    {
        // Each registry helper gets the mod bus so its entries are added during loading; the load
        // output lists them per registry: items, blocks, entity types, sounds, particles and the
        // creative tab.
        ModItems.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntities.register(modEventBus);
        ModDamageTypes.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

        // Payload types are registered when the mod bus fires the matching event, not inside the
        // constructor.
        modEventBus.addListener(ModPackets::register);
        modEventBus.addListener(this::gatherData);

        // NeoForge names the file after the mod id and type, so this spec loads from
        // config/explosionsandstuff-common.toml, where cannonExplosionPower and cannonCooldownTime
        // can be set.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // Loot and command hooks go on the game bus, not the mod bus, because those events fire
        // during play rather than during loading.
        NeoForge.EVENT_BUS.register(new LootTableEventHandler());
        NeoForge.EVENT_BUS.addListener(this::registerCommands);
    }

    private void gatherData(GatherDataEvent event)
    {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // Recipes belong to the data pack, so they run only with server output; block states and
        // item models are resource-pack assets, so they run only with client output.
        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput, lookupProvider));
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
    }

    private void registerCommands(RegisterCommandsEvent event)
    {
        ModCommands.register(event.getDispatcher());
    }

    /**
     * Takes world coordinates and an explosion power, and only players whose clients track the
     * chunk holding that point receive the effect.
     */
    public static void sendLaserExplosionPacket(double x, double y, double z, float power, ServerLevel level)
    {
        // BlockPos.containing floors each coordinate, so (25.4, 64.0, 0.2) selects the chunk of
        // block (25, 64, 0).
        ModPackets.sendToAllClientsTrackingChunk(new SuperSonicCannonExplosionPacket(new Vec3(x, y, z), power), level, BlockPos.containing(new Vec3(x, y, z)));
    }
}
