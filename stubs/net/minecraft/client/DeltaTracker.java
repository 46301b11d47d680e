// Stand-in for Minecraft's DeltaTracker: no partial ticks.
package net.minecraft.client;
public class DeltaTracker {
    public float getGameTimeDeltaPartialTick(boolean runsNormally) { return 0; }
}
