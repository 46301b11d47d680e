/*
 * Client-only entry point that hooks rendering into the mod and game event buses. The constructor
 * registers lifecycle listeners and particle types on the mod bus and subscribes this instance to
 * the game bus. Client setup then loads two custom shaders and hands them to the cannon and
 * shockwave renderers. A static screen particle holder is advanced once per client tick and drawn
 * after the GUI each frame.
 */
package net.privitor.explosions_and_stuff;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.IOException;

import net.privitor.explosions_and_stuff.effects.ShockwaveEffectRenderer;
import net.privitor.explosions_and_stuff.entity.ModEntities;
import net.privitor.explosions_and_stuff.entity.client.render.SuperSonicCannonEntityRenderer;
import net.privitor.explosions_and_stuff.registry.common.particle.ModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;

import team.lodestar.lodestone.events.ClientModEvents;
import team.lodestar.lodestone.systems.particle.screen.ScreenParticleHolder;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "explosionsandstuff", dist = Dist.CLIENT)
public class ExplosionsAndStuffClient
{
        /**
         * Shared by the tick and GUI handlers below, so particle state advances at tick rate while
         * drawing happens every frame.
         */
        public static final ScreenParticleHolder SCREEN_PARTICLE_HOLDER = new ScreenParticleHolder();

        public ExplosionsAndStuffClient(ModContainer container, IEventBus modEventBus)
        {
                // Method references on the mod bus are bound to this instance, and each event type
                // is taken from the method's parameter.
                modEventBus.addListener(this::registerRenderers);
                modEventBus.addListener(this::onClientSetup);


                ModParticleTypes.PARTICLES.register(modEventBus);
                // The library's client event class and the mod's own class of the same simple name
                // are both registered, hence the fully qualified name on the next call.
                modEventBus.register(ClientModEvents.class);

                modEventBus.register(net.privitor.explosions_and_stuff.events.ClientModEvents.class);


                // Puts this instance on the game bus, where GUI, level render and client tick
                // events are posted, so its @SubscribeEvent methods get called.
                NeoForge.EVENT_BUS.register(this);

        }

        void onClientSetup(FMLClientSetupEvent event)
        {
                // Queued to run on the main thread after parallel setup, where creating shader
                // programs against the render context is allowed.
                event.enqueueWork(() ->
                {
                        try
                        {
                                ResourceManager resourceManager = Minecraft.getInstance().getResourceManager();
                        // Load the warden portal shader
                                ShaderInstance wardenPortalShader = new ShaderInstance(
                                        resourceManager,
                                        ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "rendertype_warden_portal"),
                                        DefaultVertexFormat.POSITION
                                );

                                // The renderer holds this shader through a static setter, so it is
                                // available only after this queued work has run.
                                SuperSonicCannonEntityRenderer.setRendertypeWardenPortalShader(wardenPortalShader);

                                ShaderInstance ringShader = new ShaderInstance(
                                        resourceManager,
                                        ResourceLocation.fromNamespaceAndPath("explosionsandstuff", "rendertype_sphere_ring"),
                                        DefaultVertexFormat.POSITION_COLOR
                                );

                                ShockwaveEffectRenderer.setRingShader(ringShader);

                        }
                        catch (IOException e)
                        {
                                // The Runnable cannot throw checked exceptions, so an IOException
                                // from either shader is rethrown unchecked and fails client setup.
                                throw new RuntimeException("Failed to load custom warden portal shader", e);
                        }
                });
        }

        private void registerRenderers(EntityRenderersEvent.RegisterRenderers event)
        {
                event.registerEntityRenderer(ModEntities.SUPER_SONIC_CANNON_ENTITY.get(), SuperSonicCannonEntityRenderer::new);
        }



    @SubscribeEvent
        public void onRenderGui(RenderGuiEvent.Post event)
        {
                PoseStack poseStack = event.getGuiGraphics().pose();
                SCREEN_PARTICLE_HOLDER.render(poseStack);
        }

        @SubscribeEvent
        public void onRenderLevelStage(RenderLevelStageEvent event)
        {
        }

        @SubscribeEvent
        public void onClientTick(ClientTickEvent.Post event)
        {
                // Advances screen particles once per client tick, after the tick completes.
                SCREEN_PARTICLE_HOLDER.tick();
        }



}
