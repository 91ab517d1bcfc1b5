// Maverick stand-in.
package com.sshtools.server.scp;

public class ScpCommand {}
