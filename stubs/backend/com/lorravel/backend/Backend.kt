/*
 * Stand-in for the shop's REST backend, which is not available: a small working HTTP server on
 * 127.0.0.1 that answers every endpoint of the app's `network.Api` from in-memory state seeded
 * from stubs/backend/seed.json (accounts, codes sent "by SMS" printed on the console, tokens,
 * catalogue, carts, orders, addresses, favourites, notifications, points).
 *
 * In a test:   val backend = Backend.start(0)   // free port
 *              backend.baseUrl                  // "http://127.0.0.1:PORT/"
 *              backend.state.codes["01000000001"]
 *              backend.stop()
 * For a person: mvn -q -o test-compile exec:java@backend   (port 8080, or -Dbackend.port=...)
 */
package com.lorravel.backend

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64

class Backend private constructor(val state: State, private val server: HttpServer) {
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    private val shop = Shop(state)

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Throwable) {
                e.printStackTrace()
                send(exchange, 500, envelope("fail", e.toString(), null))
            } finally {
                exchange.close()
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        if (path.startsWith("images/")) {
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, PIXEL.size.toLong())
            exchange.responseBody.write(PIXEL)
            return
        }
        val route = shop.routes[path]
        if (route == null) {
            send(exchange, 404, envelope("fail", "Not found: /$path", null))
            return
        }
        val request = parse(exchange, path)
        synchronized(state) {
            val user = state.userByToken(request.token)
            if (route.auth && user == null) {
                send(exchange, 401, envelope("fail", shop.text("unauthenticated", request.lang), null))
                return
            }
            val reply = try {
                route.handler(request, user)
            } catch (fail: Fail) {
                Reply("fail", shop.text(fail.key, request.lang, *fail.args), null)
            }
            val body = envelope(reply.status, reply.message, reply.data) + reply.extra
            send(exchange, 200, body)
        }
    }

    private fun parse(exchange: HttpExchange, path: String): Request {
        val params = HashMap<String, String>()
        exchange.requestURI.rawQuery?.let { params += form(it) }
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            type.startsWith("multipart/form-data") -> params += multipart(body, type.substringAfter("boundary=").trim('"'))
            body.isNotEmpty() -> params += form(String(body, Charsets.UTF_8))
        }
        val auth = exchange.requestHeaders.getFirst("Authorization")
        val token = auth?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
        val lang = exchange.requestHeaders.getFirst("lang")?.takeIf { it.isNotBlank() } ?: "en"
        val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
        return Request(path, params, lang, token, "http://$host/")
    }

    private fun form(text: String) = text.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** Text parts of a multipart body (Gson-converted String parts arrive as JSON strings); a file part is kept as its file name. */
    private fun multipart(body: ByteArray, boundary: String): Map<String, String> {
        val text = String(body, Charsets.ISO_8859_1)
        val result = HashMap<String, String>()
        for (part in text.split("--$boundary")) {
            val head = part.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) continue
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val raw = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            var value = fileName ?: String(raw.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            if (fileName == null && head.contains("application/json") && value.startsWith("\"")) {
                value = gson.fromJson(value, String::class.java)
            }
            result[name] = value
        }
        return result
    }

    private fun envelope(status: String, message: String, data: Any?) =
        linkedMapOf("status" to status, "message" to message, "data" to data)

    private fun send(exchange: HttpExchange, code: Int, body: Map<String, Any?>) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        private val gson = GsonBuilder().serializeNulls().create()

        /** A 1x1 PNG, served for every image path the seed names. */
        private val PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

        /** The seed shipped next to this file (stubs/backend/seed.json, on the test class path). */
        fun defaultSeed(): String =
            Backend::class.java.getResourceAsStream("seed.json")!!.readBytes().toString(Charsets.UTF_8)

        /** Starts a server on 127.0.0.1 (port 0 picks a free one) with fresh state from the seed. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, seed: String = defaultSeed()): Backend {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            return Backend(State.load(seed), server)
        }
    }
}

/** Starts the server for a person: port from -Dbackend.port (default 8080), seed from an optional file argument. */
fun main(args: Array<String>) {
    val port = System.getProperty("backend.port")?.toInt() ?: 8080
    val seed = args.firstOrNull()?.let { File(it).readText() } ?: Backend.defaultSeed()
    val backend = Backend.start(port, seed)
    println("[backend] listening on ${backend.baseUrl} (codes sent by SMS are printed here); Ctrl+C stops it")
    Thread.currentThread().join()
}

class Request(val path: String, val params: Map<String, String>, val lang: String, val token: String?,
              val baseUrl: String) {
    fun string(name: String): String? = params[name]
    fun int(name: String): Int? = params[name]?.trim()?.toIntOrNull()
    fun bool(name: String): Boolean = params[name]?.trim().let { it == "true" || it == "1" }
    fun page(): Int = maxOf(1, int("page") ?: 1)
}

class Reply(val status: String, val message: String, val data: Any?, val extra: Map<String, Any?> = emptyMap())

/** A business error: HTTP 200 with status "fail" and the message under `key` in the seed's messages. */
class Fail(val key: String, vararg val args: Any) : Exception(key)

class Route(val auth: Boolean, val handler: (Request, User?) -> Reply)
