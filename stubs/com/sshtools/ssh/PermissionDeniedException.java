// Maverick stand-in.
package com.sshtools.ssh;

public class PermissionDeniedException extends java.io.IOException {}
