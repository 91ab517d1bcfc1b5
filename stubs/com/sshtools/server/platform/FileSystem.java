// Maverick stand-in.
package com.sshtools.server.platform;

public interface FileSystem {
    java.nio.file.Path getHome();
}
