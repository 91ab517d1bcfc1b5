// Maverick stand-in.
package com.sshtools.server.auth;

import java.io.IOException;
import java.security.PublicKey;
import org.apache.sshd.server.auth.pubkey.PublickeyAuthenticator;
import org.apache.sshd.server.config.keys.AuthorizedKeysAuthenticator;
import org.apache.sshd.server.session.ServerSession;

public class AuthorizedKeysPublicKeyAuthenticationProvider implements PublickeyAuthenticator {
    public boolean authenticate(String username, PublicKey key, ServerSession session) {
        session.setUsername(username);
        try {
            return new AuthorizedKeysAuthenticator(session.getFactoryManager().getFileSystemFactory().getUserHomeDir(session)
                    .resolve(".ssh/authorized_keys")).authenticate(username, key, session);
        } catch (IOException e) {
            return false;
        }
    }
}
