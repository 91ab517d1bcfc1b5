// Maverick stand-in.
package com.sshtools.server;

public class DefaultServerChannelFactory extends org.apache.sshd.server.channel.ChannelSessionFactory {}
