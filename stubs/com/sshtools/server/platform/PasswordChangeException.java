// Maverick stand-in.
package com.sshtools.server.platform;

public class PasswordChangeException extends RuntimeException {}
