// Stand-in for Forge 43: the config folder, settable by the host (not the real class).
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR(Path.of("config"));

    private Path path;

    FMLPaths(Path path) {
        this.path = path.toAbsolutePath();
    }

    public Path get() {
        return path;
    }

    /** Host: point this folder somewhere else. */
    public void set(Path path) {
        this.path = path.toAbsolutePath();
    }
}
