// Maverick stand-in.
package com.sshtools.server.auth;

import com.sshtools.server.SshServerContext;
import org.apache.sshd.server.auth.keyboard.KeyboardInteractiveAuthenticator;
import org.apache.sshd.server.auth.password.PasswordAuthenticator;
import org.apache.sshd.server.auth.pubkey.PublickeyAuthenticator;

public class DefaultAuthenticationMechanismFactory {
    public SshServerContext server;

    /**
     * Replaces any earlier authenticator of this kind, whereas the library keeps every added
     * provider.
     */
    public void addProvider(PasswordAuthenticator provider) { server.setPasswordAuthenticator(provider); }

    public void addProvider(PublickeyAuthenticator provider) { server.setPublickeyAuthenticator(provider); }

    public void addProvider(KeyboardInteractiveAuthenticator provider) { server.setKeyboardInteractiveAuthenticator(provider); }
}
