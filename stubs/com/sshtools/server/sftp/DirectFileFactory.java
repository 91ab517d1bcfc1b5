// Maverick stand-in.
package com.sshtools.server.sftp;

public class DirectFileFactory {
    DirectFileHomeFactory homeFactory;

    public DirectFileFactory(DirectFileHomeFactory homeFactory) { this.homeFactory = homeFactory; }
}
