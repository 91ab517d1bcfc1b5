// Maverick stand-in.
package com.sshtools.server.sftp;

import com.sshtools.server.SshServerContext;
import com.sshtools.server.platform.FileSystem;
import com.sshtools.ssh.Connection;
import java.nio.file.Path;

public class AbstractFileSystem implements FileSystem {
    Path home;

    public AbstractFileSystem(DirectFileFactory factory, Connection<SshServerContext> con, String protocolInUse) {
        home = Path.of(factory.homeFactory.getHomeDirectory(con));
    }

    public Path getHome() { return home; }
}
