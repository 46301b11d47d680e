// Stand-in for Lodestone's LodestoneRenderType.
package team.lodestar.lodestone.systems.rendering;
public class LodestoneRenderType extends net.minecraft.client.renderer.RenderType {
    public LodestoneRenderType(String name, CompositeState state) { super(name, state); }
}
