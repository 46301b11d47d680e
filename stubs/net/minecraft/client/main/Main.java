// Stand-in for the game's entry point: loads the mod, starts a world with the player "Dev", runs the typed actions.
package net.minecraft.client.main;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.lwjgl.opengl.GL11;
import team.lodestar.lodestone.handlers.ScreenshakeHandler;

/**
 * Unlike the game's Main, which reads launch options and runs the client, this one loads the mod,
 * prints what it registered, sets up one server level, one client level and a player, then runs
 * one typed action per input line until input ends.
 */
public class Main {
    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
    private static Minecraft mc;
    private static ServerLevel server;
    private static ClientLevel client;
    private static ServerPlayer player;

    public static void main(String[] args) throws Exception {
        mc = new Minecraft();
        ModLoader.load().providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(new EntityRendererProvider.Context())));
        for (Registry<?> registry : BuiltInRegistries.ALL) System.out.println("registry " + registry.key().location() + ": " + ids(registry));
        System.out.println("payloads: " + PayloadRegistrar.REGISTERED.keySet().stream().map(t -> t.id().toString()).sorted().collect(Collectors.joining(", ")));
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB.entries().values()) {
            System.out.println("creative tab \"" + tab.getDisplayName().getString() + "\" (icon " + tab.getIconItem().getHoverName().getString() + "): "
                    + tab.getDisplayItems().stream().map(s -> s.getHoverName().getString()).collect(Collectors.joining(", ")));
        }
        mc.level = client = new ClientLevel();
        mc.player = player = new ServerPlayer(server = new ServerLevel(), "Dev");
        player.setPos(0.5, 64, 0.5);
        server.addFreshEntity(player);
        System.out.println("damage types: " + ids(server.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE)));
        vanillaLootTable("warden", Items.SCULK_CATALYST);
        vanillaLootTable("zombie", Items.ROTTEN_FLESH);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
        System.out.println("ready");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line.trim());
            act(line.trim());
            if (server.blocksChanged > 0) System.out.println("blocks changed: " + server.blocksChanged);
            if (server.fallingBlocksAdded > 0) System.out.println("falling blocks added: " + server.fallingBlocksAdded);
            if (client.particlesAdded > 0) System.out.println("particles added: " + client.particlesAdded);
            server.blocksChanged = server.fallingBlocksAdded = client.particlesAdded = 0;
        }
    }

    private static String ids(Registry<?> registry) {
        return registry.entries().keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).map(ResourceLocation::toString).collect(Collectors.joining(", "));
    }

    private static void vanillaLootTable(String entity, Item drop) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("minecraft", "entities/" + entity);
        LootTable table = new LootTable(LootPool.lootPool().setRolls(ConstantValue.exactly(1)).add(LootItem.lootTableItem(drop)).build());
        server.lootTables().put(id, NeoForge.EVENT_BUS.post(new LootTableLoadEvent(id, table)).getTable());
    }

    private static void act(String line) throws Exception {
        String[] a = line.split("\\s+");
        Vec3 at = a.length > 3 && !line.startsWith("/") ? new Vec3(Double.parseDouble(a[a.length - 3]), Double.parseDouble(a[a.length - 2]), Double.parseDouble(a[a.length - 1])) : null;
        switch (line.startsWith("/") ? "/" : a[0]) {
            case "give" -> player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(a[1]))));
            case "gamemode" -> player.setCreative(a[1].equals("creative"));
            case "aim" -> player.lookAt(at);
            case "tp" -> player.setPos(at.x, at.y, at.z);
            case "summon" -> {
                Entity e = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(a[1])).create(server);
                e.setPos(at.x, at.y, at.z);
                server.addFreshEntity(e);
            }
            case "use" -> use();
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick();
            }
            case "/" -> {
                try {
                    DISPATCHER.execute(line.substring(1), new CommandSourceStack(player.position(), server, player));
                } catch (CommandSyntaxException e) {
                    System.out.println("[failure] " + e.getMessage());
                }
            }
            case "reload" -> server.reload();
            case "datagen" -> {
                DataGenerator generator = new DataGenerator(Path.of(a[1]));
                ModLoader.MOD_BUS.post(new GatherDataEvent(generator, true, true));
                generator.run();
            }
            case "status" -> status();
            default -> System.out.println("Unknown action " + a[0]);
        }
    }

    private static void use() {
        ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
        if (stack.isEmpty()) return;
        if (player.getCooldowns().isOnCooldown(stack.getItem())) {
            System.out.println(stack.getItem() + " is cooling down");
            return;
        }
        stack.getItem().use(client, player, InteractionHand.MAIN_HAND);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack.getItem().use(server, player, InteractionHand.MAIN_HAND).getObject());
    }

    @SuppressWarnings("unchecked")
    private static void tick() {
        server.tick();
        client.tick();
        ScreenshakeHandler.clientTick();
        RenderSystem.beginFrame();
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        Camera camera = mc.gameRenderer.getMainCamera();
        PoseStack poseStack = new PoseStack();
        // Only the cutout and translucent stages are posted, around entity rendering; the game
        // posts more stages, including one after entities.
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_CUTOUT_BLOCKS, poseStack, camera));
        MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
        for (Entity e : server.getEntities()) {
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) RENDERERS.get(e.getType());
            if (renderer == null) continue;
            Vec3 at = e.position().subtract(camera.getPosition());
            poseStack.pushPose();
            poseStack.translate(at.x, at.y, at.z);
            // Yaw and partial tick are always 0 and the light is fixed at full brightness, where
            // the game passes the entity's yaw, the frame delta and the sampled light.
            renderer.render(e, 0f, 0f, poseStack, buffers, 0xF000F0);
            poseStack.popPose();
        }
        buffers.endBatch();
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, poseStack, camera));
        NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(new GuiGraphics()));
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        int error = GL11.glGetError();
        System.out.println("frame " + client.getGameTime() + ": " + RenderSystem.frameSummary() + (error != 0 ? "; GL error " + error : ""));
    }

    private static void status() {
        ItemStack hand = player.getItemInHand(InteractionHand.MAIN_HAND);
        System.out.println("hand: " + (hand.isEmpty() ? "empty" : hand.getItem() + " cooldown " + player.getCooldowns().getRemaining(hand.getItem())));
        System.out.println("player: " + player.position() + " health " + player.getHealth() + (player.isCreative() ? " creative" : " survival"));
        for (Entity e : server.getEntities()) {
            if (e instanceof LivingEntity living && e != player) System.out.println("living: " + e.getType() + " at " + e.position() + " health " + living.getHealth() + " motion " + e.getDeltaMovement());
            else if (!(e instanceof LivingEntity || e instanceof FallingBlockEntity)) System.out.println("entity: " + e.getType() + " at " + e.position() + " age " + e.tickCount);
        }
        System.out.println("particles: " + client.getParticles().size() + ", screenshakes: " + ScreenshakeHandler.active());
    }
}
