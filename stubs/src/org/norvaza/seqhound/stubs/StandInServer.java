/*
 * Stand-in: part of the stand-in SOAP server in stubs/, which replaces the Seqhound2 web services
 * that this project's SOAP clients call. Not shipped with the project's own code.
 */
package org.norvaza.seqhound.stubs;

import java.net.ServerSocket;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;

/**
 * Serves the services of stubs/server-config.wsdd with Axis's SimpleAxisServer. Run from the
 * project's root; the one argument is the port (8080 if none).
 */
public final class StandInServer {

    private StandInServer() {
    }

    public static SimpleAxisServer start(int port) throws Exception {
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(new FileProvider("stubs/server-config.wsdd"));
        server.setServerSocket(new ServerSocket(port));
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        SimpleAxisServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in SOAP server on port " + server.getServerSocket().getLocalPort());
    }
}
