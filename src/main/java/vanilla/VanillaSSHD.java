/*
 * Runs an SSH server on port 4000 of all IPv4 interfaces where any password logs in. main builds
 * the engine, registers it as its own context factory and starts it. For each SocketChannel handed
 * to createContext, a new SshServerContext gets host keys, the one shared connection manager, and
 * password, public-key and keyboard-interactive authentication. It also gets SCP and a file system
 * rooted at tmp/<username>. checkHomeDirectory guards that file system by rejecting user names
 * whose home would not sit inside tmp.
 */
package vanilla;

import com.sshtools.nio.ProtocolContextFactory;
import com.sshtools.nio.SshEngine;
import com.sshtools.nio.SshEngineContext;
import com.sshtools.publickey.InvalidPassphraseException;
import com.sshtools.server.DefaultServerChannelFactory;
import com.sshtools.server.KeyboardInteractiveAuthenticationProvider;
import com.sshtools.server.PasswordAuthenticationProvider;
import com.sshtools.server.PasswordKeyboardInteractiveProvider;
import com.sshtools.server.SshServerContext;
import com.sshtools.server.auth.AuthorizedKeysPublicKeyAuthenticationProvider;
import com.sshtools.server.auth.DefaultAuthenticationMechanismFactory;
import com.sshtools.server.platform.FileSystem;
import com.sshtools.server.platform.FileSystemFactory;
import com.sshtools.server.platform.KeyboardInteractiveProvider;
import com.sshtools.server.scp.ScpCommand;
import com.sshtools.server.sftp.AbstractFileSystem;
import com.sshtools.server.sftp.DirectFileFactory;
import com.sshtools.server.sftp.DirectFileHomeFactory;
import com.sshtools.ssh.Connection;
import com.sshtools.ssh.ConnectionManager;
import com.sshtools.ssh.PermissionDeniedException;
import com.sshtools.ssh.SshException;
import com.sshtools.ssh.components.jce.JCEComponentManager;

import java.io.File;
import java.io.IOException;
import java.nio.channels.SocketChannel;

import org.apache.log4j.PropertyConfigurator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.AllowAnythingPasswordAuthenticator;

public class VanillaSSHD extends SshEngine implements ProtocolContextFactory<SshServerContext> {

    static Logger log = LoggerFactory.getLogger(VanillaSSHD.class);

    /**
     * Created once in the constructor and set on every context that createContext returns, so all
     * connections share this one manager.
     */
    ConnectionManager<SshServerContext> connectionManager;

    public VanillaSSHD() throws SshException {

        connectionManager = new ConnectionManager<SshServerContext>();
       
    }

    public static void main(String[] args) throws Exception {

        PropertyConfigurator.configure("log4j.properties");
        VanillaSSHD sshd = new VanillaSSHD();
        sshd.getContext().addListeningInterface("0.0.0.0", 4000, sshd);
        sshd.getContext().setPermanentTransferThreads(2);
        
        // Called after the listening interface and thread settings are set on the engine context.
        sshd.startup();

    }

    @Override
    public SshServerContext createContext(SshEngineContext daemonContext, SocketChannel sc) throws IOException, SshException {
        if (log.isInfoEnabled()) {
            log.info("Configuring Example SSHD");
        }

        // Create the context
        SshServerContext sshContext = new SshServerContext(this, JCEComponentManager.getInstance());
        
        try {
            
            // Each key type has its own file, and ECDSA keys are kept at three sizes, 256, 384 and
            // 521 bits, one file each.
            sshContext.loadOrGenerateHostKey(new File("ssh_host_rsa_key"), "ssh-rsa", 1024);
            sshContext.loadOrGenerateHostKey(new File("ssh_host_dsa_key"), "ssh-dss", 1024);
            
            sshContext.loadOrGenerateHostKey(new File("ssh_host_key_ecdsa_256"), "ecdsa", 256);
            sshContext.loadOrGenerateHostKey(new File("ssh_host_key_ecdsa_384"), "ecdsa", 384);
            sshContext.loadOrGenerateHostKey(new File("ssh_host_key_ecdsa_521"), "ecdsa", 521);

        } catch (InvalidPassphraseException e) {
            // Wrapped so the passphrase failure fits the SshException that createContext declares.
            throw new SshException(e);
        }
       
        sshContext.setConnectionManager(connectionManager);

        // Set the banner message.
        sshContext.setBannerMessage("Use the any username and any password to login.");

        // Password, public key and keyboard-interactive authentication
        sshContext.setAuthenicationMechanismFactory(new DefaultAuthenticationMechanismFactory());

        // With this provider registered, any password passes password authentication.
        sshContext.getAuthenticationMechanismFactory().addProvider(new AllowAnythingPasswordAuthenticator());
        
        sshContext.getAuthenticationMechanismFactory().addProvider(new AuthorizedKeysPublicKeyAuthenticationProvider());
       
        sshContext.getAuthenticationMechanismFactory().addProvider(new KeyboardInteractiveAuthenticationProvider() {
            public KeyboardInteractiveProvider createInstance(Connection<SshServerContext> con) {
                // Builds a new provider per connection whose only password check is an
                // AllowAnythingPasswordAuthenticator, so password checks made through
                // keyboard-interactive also succeed.
                return new PasswordKeyboardInteractiveProvider(new PasswordAuthenticationProvider[] { new AllowAnythingPasswordAuthenticator() }, con);
            }
        });
       
        sshContext.setChannelFactory(new DefaultServerChannelFactory());
       
        // Each user's home directory lives under tmp/
        sshContext.setFileSystemProvider(new FileSystemFactory() {
            public FileSystem createInstance(Connection<SshServerContext> con, String protocolInUse) throws PermissionDeniedException, IOException {
                // Runs before the file system is built, so a rejected name throws IOException
                // here, and the directory-creating getHomeDirectory below is never reached through
                // this file system.
                checkHomeDirectory(con.getUsername());
                return new AbstractFileSystem(new DirectFileFactory(new DirectFileHomeFactory() {

                    public String getHomeDirectory(Connection<SshServerContext> con) {
                        // The path is relative to the working directory. mkdirs creates tmp and
                        // the user folder when missing, and the absolute path becomes the user's
                        // home.
                        File file = new File("tmp/" + con.getUsername());
                        file.mkdirs();
                        return file.getAbsolutePath();
                    }
                }), con, protocolInUse);
            }
        });

        sshContext.addCommand("scp", ScpCommand.class);
       
        // Forwarding is denied through this context's forwarding policy.
        sshContext.getForwardingPolicy().denyForwarding();
        sshContext.setSoftwareVersionComments("VanillaSSHD_1.2.3_Comments");
        if (log.isInfoEnabled()) {
            log.info("Configuration complete.");
        }
       
        return sshContext;
    }

    /**
     * Both tmp and tmp/<username> are made canonical, so '..' segments and symbolic links are
     * resolved before the paths are compared.
     */
    private static void checkHomeDirectory(String username) throws IOException {
        File base = new File("tmp").getCanonicalFile();
        File home = new File(base, username == null ? "" : username).getCanonicalFile();
        // A home equal to tmp itself, as with a null, empty or '.' name, is rejected, and so is
        // one outside it. For '../etc' the canonical home is <cwd>/etc, which is not under
        // <cwd>/tmp, so it throws. Path.startsWith compares whole name elements, so tmp2 does not
        // count as inside tmp.
        if (home.equals(base) || !home.toPath().startsWith(base.toPath())) {
            throw new IOException("Invalid home directory for user " + username);
        }
    }
}
