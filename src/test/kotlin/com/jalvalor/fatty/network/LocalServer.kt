package com.jalvalor.fatty.network

import android.app.Application
import com.jalvalor.fatty.app.mainAppModule
import com.jalvalor.fatty.utils.Preference
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.robolectric.RuntimeEnvironment

/**
 * An HTTP server on this machine for tests: answers each path with the status and JSON set for it
 * (404 otherwise) and keeps the last request body sent to each path. Closing it gives the app back
 * the base url it had before.
 */
class LocalServer : Closeable {
    private val formerBaseUrl: String? = System.getProperty("fatty.base.url")
    private val answers = ConcurrentHashMap<String, Pair<Int, String>>()
    val requests = ConcurrentHashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/")
            requests[path] = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val (code, body) = answers[path] ?: (404 to "{}")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    val url get() = "http://127.0.0.1:${server.address.port}/"

    fun answer(path: String, body: String, code: Int = 200) {
        answers[path] = code to body
    }

    override fun close() {
        server.stop(0)
        if (formerBaseUrl == null) System.clearProperty("fatty.base.url")
        else System.setProperty("fatty.base.url", formerBaseUrl)
    }
}

/**
 * Starts the app's Koin modules against a fresh LocalServer, as the application would at start.
 */
fun startApp(vararg modules: Module): LocalServer {
    val server = LocalServer()
    System.setProperty("fatty.base.url", server.url)
    val application = RuntimeEnvironment.getApplication() as Application
    Preference.init(application)
    startKoin {
        androidContext(application)
        modules(listOf(mainAppModule) + modules)
    }
    return server
}

fun stopApp(server: LocalServer) {
    stopKoin()
    server.close()
}
