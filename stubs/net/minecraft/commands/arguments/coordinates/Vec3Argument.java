// Stand-in for Minecraft's Vec3Argument.
package net.minecraft.commands.arguments.coordinates;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.world.phys.Vec3;
public class Vec3Argument implements com.mojang.brigadier.arguments.ArgumentType<Vec3Argument.Coord[]> {
    record Coord(boolean relative, double value) { double at(double origin) { return relative ? origin + value : value; } }
    public static Vec3Argument vec3() { return new Vec3Argument(); }

    public static Vec3 getVec3(com.mojang.brigadier.context.CommandContext<net.minecraft.commands.CommandSourceStack> context, String name) {
        var c = context.getArgument(name, Coord[].class);
        var p = context.getSource().getPosition();
        return new Vec3(c[0].at(p.x), c[1].at(p.y), c[2].at(p.z));
    }

    public Coord[] parse(StringReader reader) throws CommandSyntaxException {
        var c = new Coord[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0 && !reader.canRead()) throw new CommandSyntaxException("Incomplete (expected 3 coordinates)");
            if (i > 0) reader.skip();
            // Only absolute and ~ relative forms are read; the game also accepts ^ local
            // coordinates.
            String word = reader.readWord(), number = word.replaceFirst("^~", "");
            boolean relative = !word.equals(number), centre = !relative && i != 1 && !number.contains(".");
            c[i] = new Coord(relative, (relative && number.isEmpty() ? 0 : StringReader.number(number, "double")) + (centre ? 0.5 : 0));
        }
        return c;
    }
}
