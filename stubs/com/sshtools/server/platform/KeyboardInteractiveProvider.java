// Maverick stand-in.
package com.sshtools.server.platform;

public interface KeyboardInteractiveProvider {}
