// Maverick stand-in.
package com.sshtools.server.sftp;

import com.sshtools.server.SshServerContext;
import com.sshtools.ssh.Connection;

public interface DirectFileHomeFactory {
    String getHomeDirectory(Connection<SshServerContext> con);
}
