// Stand-in for Lodestone's ScreenParticleHolder (draws nothing).
package team.lodestar.lodestone.systems.particle.screen;
import java.util.*;
public class ScreenParticleHolder {
    public final List<ScreenParticleType.ScreenParticle> particles = new ArrayList<>();
    public void tick() { particles.removeIf(p -> p.life-- <= 0); }
    /**
     * Records a count instead of drawing any particle.
     */
    public void render(com.mojang.blaze3d.vertex.PoseStack pose) { if (!particles.isEmpty()) com.mojang.blaze3d.systems.RenderSystem.recordDraw("screen particles", particles.size(), ""); }
}
