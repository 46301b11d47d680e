/*
 * Second stage of the cannon remote, where one use fires the cannon and then the item breaks. On
 * the client the use plays the firing sound and sends a SuperSonicCannonPacket to the server. On
 * the server, outside creative mode, it starts cooldowns and swaps the held stack for the broken
 * remote. Creative players keep the cracked remote because the swap and cooldowns are skipped.
 */
package net.privitor.explosions_and_stuff.item.custom;

import net.privitor.explosions_and_stuff.Config;
import net.privitor.explosions_and_stuff.item.ModItems;
import net.privitor.explosions_and_stuff.network.custom.server.SuperSonicCannonPacket;
import net.privitor.explosions_and_stuff.sound.ModSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

public class SuperSonicCannonCrackedItem extends Item {

    public SuperSonicCannonCrackedItem(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        // This branch does not check instabuild, so the packet is sent in creative mode too.
        if (level.isClientSide) {
            level.playSound(player, player.getX(), player.getY(), player.getZ(), ModSounds.SUPER_SONIC_CANNON_REMOTE_USED, SoundSource.PLAYERS, 0.2f, 1f);

            PacketDistributor.sendToServer(SuperSonicCannonPacket.INSTANCE);
        }

        // The configured cooldown, in ticks, goes on both the intact and cracked remotes, so
        // another remote of either stage in the inventory cannot fire right away; the broken
        // remote gets none.
        if (!level.isClientSide && !player.getAbilities().instabuild) {
            player.getCooldowns().addCooldown(ModItems.SUPER_SONIC_CANNON_REMOTE.get(), Config.SUPER_SONIC_CANNON_COOLDOWN.get());
            player.getCooldowns().addCooldown(ModItems.SUPER_SONIC_CANNON_REMOTE_CRACKED.get(), Config.SUPER_SONIC_CANNON_COOLDOWN.get());

            player.setItemInHand(hand, new ItemStack(ModItems.SUPER_SONIC_CANNON_REMOTE_BROKEN.get()));
        }

        // On the server this returns the broken stack just placed in the hand, while on the client
        // it returns the unchanged cracked stack.
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
    
}
