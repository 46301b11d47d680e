// Stand-in for Lodestone's ScreenshakeHandler.
package team.lodestar.lodestone.handlers;
import java.util.*;
public class ScreenshakeHandler {
    private static final List<Integer> ENDS = new ArrayList<>();
    private static int ticks;

    /**
     * Only records the end tick and prints; the camera never moves.
     */
    public static void addScreenshake(team.lodestar.lodestone.systems.screenshake.ScreenshakeInstance s) {
        ENDS.add(ticks + s.duration());
        System.out.printf("screenshake added: duration %d intensity %.2f%n", s.duration(), s.intensity());
    }

    public static void clientTick() { ticks++; ENDS.removeIf(e -> e <= ticks); }
    public static int active() { return ENDS.size(); }
}
