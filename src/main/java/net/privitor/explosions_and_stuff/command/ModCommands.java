/*
 * Registers two Brigadier commands that trigger visual effects at a given position. spawnshockwave
 * reads a position, a duration in ticks and a size, then calls the shockwave renderer directly.
 * spawnexplosioneffect refuses players outside creative and otherwise sends an explosion effect
 * packet for the source's level. On success, each reports the position back rounded to one decimal
 * and returns 1.
 */
package net.privitor.explosions_and_stuff.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.privitor.explosions_and_stuff.ExplosionsAndStuff;
import net.privitor.explosions_and_stuff.effects.ShockwaveEffectRenderer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ModCommands {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Arguments nest, so all three are required in this order; Brigadier rejects ticks outside
        // 1 to 300 and size outside 1.0 to 300.0 before the executor runs.
        dispatcher.register(Commands.literal("spawnshockwave")
                .then(Commands.argument("position", Vec3Argument.vec3())
                        .then(Commands.argument("ticks", IntegerArgumentType.integer(1, 300))
                                .then(Commands.argument("size", FloatArgumentType.floatArg(1.0f, 300.0f))
                                        .executes(context -> {
                                                    Vec3 pos = Vec3Argument.getVec3(context, "position");
                                                    int length = IntegerArgumentType.getInteger(context, "ticks");
                                                    float size = FloatArgumentType.getFloat(context, "size");
                                                    // Only ticks and size come from the command; the
                                                    // other two floats are fixed here.
                                                    ShockwaveEffectRenderer.spawnAt(pos, length, 0f, size, 0.55f);
                                                    // Passing true also lets the message be logged and
                                                    // shown to other operators; %.1f rounds, so x =
                                                    // 12.345 prints as 12.3.
                                                    context.getSource().sendSuccess(() -> Component.literal(
                                                            "Spawned a shock wave effect at " +
                                                                    String.format("%.1f", pos.x()) + " " +
                                                                    String.format("%.1f", pos.y()) + " " +
                                                                    String.format("%.1f", pos.z())
                                                    ), true);
                                                    // The returned value is the command's result count,
                                                    // and 1 marks one success.
                                                    return 1;
                                                })
                                )
                        )
                )
        );

        dispatcher.register(Commands.literal("spawnexplosioneffect")
                .then(Commands.argument("position", Vec3Argument.vec3())
                        .executes(context -> {
                            // Check if the player is in creative mode
                            Entity entity = context.getSource().getEntity();
                            // Only a player outside creative is refused; console, command blocks
                            // and non-player entities are not a ServerPlayer, so they pass.
                            if (entity instanceof ServerPlayer player && !player.isCreative()) {
                                context.getSource().sendFailure(Component.literal("You must be in creative mode to use this command."));
                                // Returning 0 reports failure without sending anything.
                                return 0;
                            }

                            // If in creative mode or not run by a player, proceed
                            Vec3 pos = Vec3Argument.getVec3(context, "position");

                            // The packet goes to the level the command runs in, which follows any
                            // /execute in; the effect strength is fixed at 15.
                            ServerLevel serverLevel = context.getSource().getLevel();

                            // Send the packet; the world itself is not modified
                            ExplosionsAndStuff.sendLaserExplosionPacket(pos.x, pos.y, pos.z, 15f, serverLevel);

                            // Send a success message back to the command sender
                            context.getSource().sendSuccess(() -> Component.literal(
                                    "Spawned an explosion effect at " +
                                            String.format("%.1f", pos.x()) + " " +
                                            String.format("%.1f", pos.y()) + " " +
                                            String.format("%.1f", pos.z())
                            ), true);
                            // Reached only after the packet is sent.
                            return 1;
                        })
                )
        );
    }
}
