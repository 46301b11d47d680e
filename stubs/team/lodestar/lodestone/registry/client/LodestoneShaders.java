// Stand-in for Lodestone's LodestoneShaders (none loaded).
package team.lodestar.lodestone.registry.client;
import net.minecraft.client.renderer.RenderStateShard.ShaderStateShard;
public class LodestoneShaders {
    public static final ShaderStateShard LODESTONE_TEXTURE = new ShaderStateShard(() -> null);
}
