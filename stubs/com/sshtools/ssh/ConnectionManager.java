// Maverick stand-in.
package com.sshtools.ssh;

public class ConnectionManager<T> {}
