package net.privitor.explosions_and_stuff;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts the game as the README does (the stand-in's Main in its own JVM) and types the actions on its input. */
final class Game {
    /** What the game printed: [0] while starting, [i] for the i-th action. */
    static String[] play(String... actions) {
        // A null dir gives a fresh temp directory, so no config or world carries over between
        // tests.
        return playIn(null, actions);
    }

    static String[] playIn(Path dir, String... actions) {
        try {
            // A separate JVM with the test classpath runs the game's Main.
            Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main")
                    .directory((dir != null ? dir : Files.createTempDirectory("game")).toFile()).redirectErrorStream(true).start();
            game.getOutputStream().write((String.join("\n", actions) + "\n").getBytes(StandardCharsets.UTF_8));
            // Closing the input marks the end of the actions.
            game.getOutputStream().close();
            // Output is read before waitFor, so a full pipe cannot stall the game.
            String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(game.waitFor(2, TimeUnit.MINUTES) && game.exitValue() == 0, out);
            // The leading "\n" lets the first prompt match "\n> " too; [0] is the startup output.
            String[] parts = ("\n" + out).split("\n> ");
            // A mismatch means the game stopped early or an action's output contained "\n> ".
            assertTrue(parts.length == actions.length + 1, out);
            return parts;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static int count(String text, String part) {
        // Limit -1 keeps trailing empty pieces, so a match at the very end still counts.
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    /** The numbers of the first match of the regex's groups. */
    static double[] numbers(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        assertTrue(m.find(), regex + " not in:\n" + text);
        // With no groups this returns an empty array.
        double[] n = new double[m.groupCount()];
        for (int i = 0; i < n.length; i++) n[i] = Double.parseDouble(m.group(i + 1));
        return n;
    }
}
