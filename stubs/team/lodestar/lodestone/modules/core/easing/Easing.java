// Stand-in for Lodestone's Easing: the real curves.
package team.lodestar.lodestone.modules.core.easing;
public interface Easing {
    Easing LINEAR = t -> t, SINE_IN = t -> 1 - (float) Math.cos(t * Math.PI / 2), SINE_OUT = t -> (float) Math.sin(t * Math.PI / 2),
        EXPO_IN = t -> t <= 0 ? 0 : (float) Math.pow(2, 10 * t - 10), EXPO_OUT = t -> t >= 1 ? 1 : 1 - (float) Math.pow(2, -10 * t),
        CIRC_OUT = t -> (float) Math.sqrt(1 - (t - 1) * (t - 1));

    float ease(float t);
    default float asValueDistribution(float t, float start, float middle, float end) { return t < 0.5f ? start + ease(t * 2) * (middle - start) : middle + ease(t * 2 - 1) * (end - middle); }
}
