// Stand-in for Lodestone's VFXBuilders: counts quads, draws nothing.
package team.lodestar.lodestone.systems.rendering;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.phys.Vec3;
public class VFXBuilders {
    private LodestoneRenderType type;

    public static VFXBuilders createWorld() { return new VFXBuilders(); }
    public VFXBuilders setRenderType(LodestoneRenderType type) { this.type = type; return this; }
    /**
     * The color is ignored; draws are only counted.
     */
    public VFXBuilders setColor(java.awt.Color color) { return this; }
    public VFXBuilders renderBeam(PoseStack.Pose pose, Vec3 start, Vec3 end, float width, Vec3 camera) { return width > 0 ? quad(String.format(" (width %.2f)", width)) : this; }
    public VFXBuilders renderQuad(PoseStack stack, float size) { return quad(""); }
    private VFXBuilders quad(String detail) { com.mojang.blaze3d.systems.RenderSystem.recordDraw(type.toString(), 4, detail); return this; }
}
