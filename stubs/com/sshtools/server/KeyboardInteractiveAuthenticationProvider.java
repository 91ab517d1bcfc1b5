// Maverick stand-in.
package com.sshtools.server;

public class KeyboardInteractiveAuthenticationProvider extends org.apache.sshd.server.auth.keyboard.DefaultKeyboardInteractiveAuthenticator {}
