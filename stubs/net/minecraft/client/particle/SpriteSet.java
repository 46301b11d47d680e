// Stand-in for Minecraft's SpriteSet: checks the particle JSON exists.
package net.minecraft.client.particle;
/**
 * Holds no sprites, unlike Minecraft's SpriteSet, which supplies them.
 */
public class SpriteSet {
    public static SpriteSet read(net.minecraft.resources.ResourceLocation particle) {
        if (net.minecraft.core.RegistryAccess.readJson("assets/" + particle.getNamespace() + "/particles/" + particle.getPath() + ".json") == null)
            throw new IllegalStateException("Missing particle definition for " + particle);
        return new SpriteSet();
    }
}
