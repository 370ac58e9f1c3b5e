/*
 * Stand-in for the app's backend, which can't be had here: an HTTP server on this machine that
 * answers every path the app's Retrofit interfaces (network/api) declare. Each answer is computed
 * from the request (form fields, multipart parts, query, JSON body and the headers customer-id,
 * device-id, language, zone-id and currency-id) and from the state kept while it runs, over the
 * data set in stubs/backend/seed.json. It also stands in for the SMS service: each OTP it issues
 * is printed to its log.
 *
 * The app reaches it through the system property fatty.base.url. Start it alone with
 * `main` (port in args[0], 8080 by default).
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Clock
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

const val V1 = "api/v1/fatty/202221/lashio/main/admin/"
const val V2 = "api/v2/fatty/202221/lashio/main/admin/"
const val CUSTOMER_V2 = "api/v2/fatty/customer/"

fun ok(message: String, vararg extra: Pair<String, Any?>): Map<String, Any?> =
    mapOf("success" to true, "message" to message, *extra)

/**
 * A refusal the app reads from the body: success false and a message it shows.
 */
fun refuse(message: String, vararg extra: Pair<String, Any?>): Map<String, Any?> =
    mapOf("success" to false, "message" to message, *extra)

/**
 * The paths the server answers, each with its handler. An open path skips the check that the
 * customer's latest login was on this device (the login paths themselves).
 */
class Routes {
    private val handlers = HashMap<String, (BackendRequest) -> Any>()
    private val openPaths = HashSet<String>()

    fun post(path: String, open: Boolean = false, handler: (BackendRequest) -> Any) = add("POST", path, open, handler)

    fun get(path: String, open: Boolean = false, handler: (BackendRequest) -> Any) = add("GET", path, open, handler)

    private fun add(method: String, path: String, open: Boolean, handler: (BackendRequest) -> Any) {
        handlers["$method $path"] = handler
        if (open) openPaths.add(path)
    }

    /**
     * The handler of the path, else the one added for its first part ending in "/" (as
     * "uploads/"), which answers every path under it.
     */
    fun find(method: String, path: String): ((BackendRequest) -> Any)? =
        handlers["$method $path"] ?: handlers["$method ${path.substringBefore('/')}/"]

    fun isOpen(path: String): Boolean = path in openPaths
}

/**
 * The server over a fresh state. The seed is read from stubs/backend/seed.json under the working
 * directory (the project's root), or from the file the system property fatty.backend.seed names;
 * the clock decides when orders move on.
 */
class BackendServer(
    clock: Clock = Clock.systemDefaultZone(),
    seedFile: File = File(System.getProperty("fatty.backend.seed") ?: "stubs/backend/seed.json"),
) {
    private val store = BackendStore(Seed.load(seedFile), clock)
    private val routes = Routes()
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /**
     * The address to give the app, ending in "/" like BuildConfig.BASE_URL.
     */
    var baseUrl: String = ""
        private set

    init {
        routes.addAccountRoutes(store)
        routes.addInformationRoutes(store)
        routes.addCatalogRoutes(store)
        routes.addAddressRoutes(store)
        routes.addOrderRoutes(store)
        routes.addParcelRoutes(store)
        routes.addInboxRoutes(store)
        routes.addUploadRoutes(store)
    }

    /**
     * Listens on the loopback address; port 0 takes a free port.
     */
    fun start(port: Int = 0): BackendServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool()
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.executor = pool
        http.start()
        server = http
        executor = pool
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        log("listening on $baseUrl")
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /**
     * The OTP last issued to a phone and not yet used, as the SMS would carry it.
     */
    fun issuedOtp(customerPhone: String): Int? = synchronized(store) { store.otps[customerPhone]?.code }

    private fun handle(exchange: HttpExchange) {
        var status = 200
        val body: Any = try {
            val request = BackendRequest.read(exchange)
            val handler = routes.find(request.method, request.path)
                ?: throw BackendError(404, "No such path: ${request.method} /${request.path}")
            synchronized(store) {
                store.advance()
                if (!routes.isOpen(request.path)) checkDevice(request)
                handler(request)
            }
        } catch (refusal: BackendRefusal) {
            refuse(refusal.message.orEmpty())
        } catch (error: BackendError) {
            status = error.status
            refuse(error.message.orEmpty())
        } catch (error: Exception) {
            log("failed on ${exchange.requestURI}: $error")
            status = 500
            refuse("Server Error")
        }
        val bytes = (body as? Page)?.bytes ?: gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", (body as? Page)?.type ?: "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /**
     * A customer logged in on one device at a time: a request naming the customer from another
     * device gets 406, which the app shows as "Another Login".
     */
    private fun checkDevice(request: BackendRequest) {
        val customer = store.customers[request.headerInt("customer-id")] ?: return
        val device = request.header("device-id")
        if (customer.device.isNotEmpty() && device.isNotEmpty() && device != customer.device) {
            throw BackendError(406, "This account is logged in on another device")
        }
    }
}

/**
 * An answer sent as it is rather than as JSON: a picture or an html page.
 */
class Page(val type: String, val bytes: ByteArray)

fun log(line: String) = println("[backend] $line")

fun main(args: Array<String>) {
    val server = BackendServer().start(args.firstOrNull()?.toInt() ?: 8080)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    Thread.currentThread().join()
}
