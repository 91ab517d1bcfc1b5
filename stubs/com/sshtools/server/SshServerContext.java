// Maverick stand-in.
package com.sshtools.server;

import com.sshtools.nio.SshEngine;
import com.sshtools.publickey.InvalidPassphraseException;
import com.sshtools.server.auth.DefaultAuthenticationMechanismFactory;
import com.sshtools.server.platform.FileSystemFactory;
import com.sshtools.ssh.*;
import com.sshtools.ssh.components.jce.JCEComponentManager;
import java.io.*;
import java.nio.file.Path;
import java.security.KeyPair;
import java.util.*;
import org.apache.sshd.common.channel.ChannelFactory;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.common.session.SessionContext;
import org.apache.sshd.core.CoreModuleProperties;
import org.apache.sshd.server.*;
import org.apache.sshd.server.forward.RejectAllForwardingFilter;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

public class SshServerContext extends SshServer {
    List<KeyPair> hostKeys = new ArrayList<>();
    ConnectionManager<SshServerContext> connectionManager;
    DefaultAuthenticationMechanismFactory authenticationMechanismFactory;

    public SshServerContext(SshEngine engine, JCEComponentManager componentManager) {
        ServerBuilder.builder().factory(() -> this).build();
        setKeyPairProvider(session -> hostKeys);
    }

    public void loadOrGenerateHostKey(File file, String type, int bits) throws IOException, InvalidPassphraseException {
        SimpleGeneratorHostKeyProvider provider = new SimpleGeneratorHostKeyProvider(file.toPath());
        provider.setAlgorithm(type.equals("ssh-rsa") ? "RSA" : type.equals("ssh-dss") ? "DSA" : "EC");
        provider.setKeySize(bits);
        hostKeys.addAll(provider.loadKeys(null));
    }

    public void setConnectionManager(ConnectionManager<SshServerContext> manager) { connectionManager = manager; }

    public void setBannerMessage(String message) { CoreModuleProperties.WELCOME_BANNER.set(this, message); }

    public void setSoftwareVersionComments(String comments) { CoreModuleProperties.SERVER_IDENTIFICATION.set(this, comments); }

    public void setAuthenicationMechanismFactory(DefaultAuthenticationMechanismFactory factory) {
        authenticationMechanismFactory = factory;
        factory.server = this;
    }

    public DefaultAuthenticationMechanismFactory getAuthenticationMechanismFactory() { return authenticationMechanismFactory; }

    public void setChannelFactory(ChannelFactory factory) {
        setChannelFactories(List.of(factory));
        setSubsystemFactories(List.of(new SftpSubsystemFactory()));
    }

    public void setFileSystemProvider(FileSystemFactory provider) {
        setFileSystemFactory(new VirtualFileSystemFactory() {
            public Path getUserHomeDir(SessionContext session) throws IOException {
                return provider.createInstance(new Connection<>(session), "sftp").getHome();
            }
        });
    }

    /**
     * Empty here, so no command is registered, unlike the library, which registers it.
     */
    public void addCommand(String name, Class<?> command) {}

    public SshServerContext getForwardingPolicy() { return this; }

    public void denyForwarding() { setForwardingFilter(RejectAllForwardingFilter.INSTANCE); }
}
