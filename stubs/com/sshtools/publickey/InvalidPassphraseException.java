// Maverick stand-in.
package com.sshtools.publickey;

public class InvalidPassphraseException extends Exception {}
