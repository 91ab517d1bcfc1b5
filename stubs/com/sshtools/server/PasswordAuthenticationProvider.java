// Maverick stand-in.
package com.sshtools.server;

import com.sshtools.ssh.Connection;
import org.apache.sshd.server.auth.password.PasswordAuthenticator;
import org.apache.sshd.server.session.ServerSession;

public abstract class PasswordAuthenticationProvider implements PasswordAuthenticator {
    public abstract boolean verifyPassword(Connection<SshServerContext> con, String username, String password);

    public boolean authenticate(String username, String password, ServerSession session) {
        return verifyPassword(new Connection<>(session), username, password);
    }
}
