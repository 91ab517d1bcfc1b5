// Maverick stand-in.
package com.sshtools.ssh;

public class SshException extends Exception {
    public SshException(Throwable cause) { super(cause); }
}
