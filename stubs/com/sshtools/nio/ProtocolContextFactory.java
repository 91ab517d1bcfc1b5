// Maverick stand-in.
package com.sshtools.nio;

import com.sshtools.ssh.SshException;
import java.io.IOException;
import java.nio.channels.SocketChannel;
import org.apache.sshd.server.SshServer;

public interface ProtocolContextFactory<T extends SshServer> {
    T createContext(SshEngineContext daemonContext, SocketChannel sc) throws IOException, SshException;
}
