package gallevel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

/**
 * Runs the stand-in host as ./start does (standin.Launcher on the built class path) with typed commands.
 */
final class Host {
    static String run(String... commands) throws Exception {
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "standin.Launcher")
                .redirectErrorStream(true).start();
        process.getOutputStream().write((String.join("\n", commands) + "\n").getBytes(StandardCharsets.UTF_8));
        process.getOutputStream().close();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.waitFor(), out);
        return out;
    }

    /** The main-hand lines that status printed, in order. */
    static String[] mainHand(String out) {
        return out.lines().filter(l -> l.startsWith("  main: ")).toArray(String[]::new);
    }
}
