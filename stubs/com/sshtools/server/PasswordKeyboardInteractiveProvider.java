// Maverick stand-in.
package com.sshtools.server;

import com.sshtools.server.platform.KeyboardInteractiveProvider;
import com.sshtools.ssh.Connection;

public class PasswordKeyboardInteractiveProvider implements KeyboardInteractiveProvider {
    /**
     * Ignores both arguments, unlike the library.
     */
    public PasswordKeyboardInteractiveProvider(PasswordAuthenticationProvider[] providers, Connection<SshServerContext> con) {}
}
