/*
 * Password provider that accepts every username and password and refuses every password change.
 */
package util;

import com.sshtools.server.PasswordAuthenticationProvider;
import com.sshtools.server.SshServerContext;
import com.sshtools.server.platform.PasswordChangeException;
import com.sshtools.ssh.Connection;

public class AllowAnythingPasswordAuthenticator extends PasswordAuthenticationProvider {
   
    public boolean verifyPassword(Connection<SshServerContext> con, String username, String password) throws PasswordChangeException {
        // Returns true without looking at its arguments, so any connection, user and password
        // passes.
        return true;
    }
    public boolean changePassword(Connection<SshServerContext> con, String username, String oldpassword, String newpassword)
    throws PasswordChangeException {
    // Returning false reports the change as not made.
    return false;
    }
 
           
}
