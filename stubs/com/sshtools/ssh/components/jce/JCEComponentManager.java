// Maverick stand-in.
package com.sshtools.ssh.components.jce;

public class JCEComponentManager {
    /**
     * Returns a new instance on each call, not one shared instance.
     */
    public static JCEComponentManager getInstance() { return new JCEComponentManager(); }
}
