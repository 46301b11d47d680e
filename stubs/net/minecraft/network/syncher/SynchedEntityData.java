// Stand-in for Minecraft's SynchedEntityData: syncs nothing here.
package net.minecraft.network.syncher;
public class SynchedEntityData { public static class Builder {} }
