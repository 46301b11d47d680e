// Stand-in for Lodestone's ScreenshakeInstance (no camera shake).
package team.lodestar.lodestone.systems.screenshake;
import team.lodestar.lodestone.modules.core.easing.Easing;
public record ScreenshakeInstance(int duration, float intensity, float intensity2, float intensity3, Easing in, Easing out, float f, java.util.Optional<?> o) {}
