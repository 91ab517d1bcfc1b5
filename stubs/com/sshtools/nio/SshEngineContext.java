// Maverick stand-in.
package com.sshtools.nio;

import com.sshtools.ssh.SshException;
import java.io.IOException;
import java.util.*;
import org.apache.sshd.server.SshServer;

public class SshEngineContext {
    List<SshServer> servers = new ArrayList<>();
    int transferThreads;

    public void addListeningInterface(String address, int port, ProtocolContextFactory<?> factory) throws IOException, SshException {
        // Runs once per interface with a null channel, unlike the library, which calls the factory
        // for each accepted connection.
        SshServer server = factory.createContext(this, null);
        server.setHost(address);
        server.setPort(port);
        servers.add(server);
    }

    public void setPermanentTransferThreads(int threads) { transferThreads = threads; }
}
