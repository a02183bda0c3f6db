// Stand-in for NeoForge's FMLPaths: the game folder, which the loader sets at start, and config/
// under it.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR("config");

    private static Path gameDir = Path.of("").toAbsolutePath();
    private final String relative;

    FMLPaths(String relative) {
        this.relative = relative;
    }

    public static void loadAbsolutePaths(Path gameDir) {
        FMLPaths.gameDir = gameDir.toAbsolutePath();
    }

    public Path get() {
        return gameDir.resolve(relative);
    }
}
