// Stand-in for Minecraft's Camera: at the player's eyes.
package net.minecraft.client;
import org.joml.Vector3f;
public class Camera {
    public net.minecraft.world.phys.Vec3 getPosition() { return Minecraft.getInstance().player.getEyePosition(); }

    public Vector3f getLookVector() {
        var look = Minecraft.getInstance().player.getLookAngle();
        return new Vector3f((float) look.x, (float) look.y, (float) look.z);
    }
}
