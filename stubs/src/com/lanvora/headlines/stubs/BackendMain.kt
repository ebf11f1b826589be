// A replacement of the app's backend for runs and tests on this machine, not the real service:
// starts BackendServer on 127.0.0.1 from the command line and serves until the process is killed.
package com.lanvora.headlines.stubs

import java.io.File
import kotlin.system.exitProcess

private const val DEFAULT_PORT = 50051

/** args: <data file> [port, default 50051] */
fun main(args: Array<String>) {
    if (args.isEmpty() || args.size > 2) {
        System.err.println("usage: BackendMainKt <data file> [port]")
        exitProcess(2)
    }
    val server = BackendServer(File(args[0]), args.getOrNull(1)?.toInt() ?: DEFAULT_PORT)
    val port = server.start()
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println("backend stub listening on 127.0.0.1:$port")
    System.out.flush()
    server.awaitTermination()
}
