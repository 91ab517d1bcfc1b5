// Maverick stand-in.
package com.sshtools.nio;

import java.io.IOException;
import java.util.concurrent.locks.LockSupport;
import org.apache.sshd.core.CoreModuleProperties;
import org.apache.sshd.server.SshServer;

public class SshEngine {
    SshEngineContext context = new SshEngineContext();

    public SshEngineContext getContext() { return context; }

    public boolean startup() throws IOException {
        for (SshServer server : context.servers) {
            CoreModuleProperties.NIO_WORKERS.set(server, context.transferThreads);
            server.start();
        }
        new Thread(() -> { while (true) LockSupport.park(); }).start();
        return true;
    }
}
