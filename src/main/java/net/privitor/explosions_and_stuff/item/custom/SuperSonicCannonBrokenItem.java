/*
 * Final, worn-out stage of the cannon remote: using it only plays the broken-remote sound and
 * fires nothing.
 */
package net.privitor.explosions_and_stuff.item.custom;

import net.privitor.explosions_and_stuff.sound.ModSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class SuperSonicCannonBrokenItem extends Item {

    public SuperSonicCannonBrokenItem(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(Level level, @NotNull Player player, @NotNull InteractionHand hand) {
        if (level.isClientSide) {
            level.playSound(player, player.getX(), player.getY(), player.getZ(), ModSounds.SUPER_SONIC_CANNON_BROKEN_REMOTE_USED, SoundSource.PLAYERS, 0.2f, 1f);
        }

        return InteractionResultHolder.success(player.getItemInHand(hand));
    }

}
