// Maverick stand-in.
package com.sshtools.ssh;

import org.apache.sshd.common.session.SessionContext;

public class Connection<T> {
    SessionContext session;

    public Connection(SessionContext session) { this.session = session; }

    public String getUsername() { return session.getUsername(); }
}
