// Stand-in for Lodestone's LodestoneScreenParticleRenderType.
package team.lodestar.lodestone.systems.particle.render_types;
public enum LodestoneScreenParticleRenderType { ADDITIVE }
