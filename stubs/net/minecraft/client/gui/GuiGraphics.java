// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.PoseStack;
public record GuiGraphics(PoseStack pose) {
    public GuiGraphics() { this(new PoseStack()); }
}
