// Maverick stand-in.
package com.sshtools.server.platform;

import com.sshtools.server.SshServerContext;
import com.sshtools.ssh.Connection;
import java.io.IOException;

public interface FileSystemFactory {
    FileSystem createInstance(Connection<SshServerContext> con, String protocolInUse) throws IOException;
}
