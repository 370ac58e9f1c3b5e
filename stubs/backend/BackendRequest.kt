/*
 * Stand-in for the app's backend, which can't be had here: one request as the server reads it.
 * Query parameters, form-urlencoded fields and multipart text parts all land in one field map;
 * multipart file parts are kept apart; a JSON body is parsed as it is.
 */
package stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * A refusal the app's repositories tell apart by HTTP status: 403 "DENIED", 406 "Another Login",
 * 500 "Server Error", any other code "Something Wrong".
 */
class BackendError(val status: Int, message: String) : RuntimeException(message)

/**
 * A request the server turns down in its answer: success false and a message the app shows.
 */
class BackendRefusal(message: String) : RuntimeException(message)

class UploadedFile(val name: String, val fileName: String, val bytes: ByteArray)

class BackendRequest(
    val method: String,
    val path: String,
    private val headers: Map<String, String>,
    private val fields: Map<String, String>,
    val files: List<UploadedFile>,
    val json: JsonObject?,
) {

    fun header(name: String): String = headers[name.lowercase()].orEmpty()

    fun headerInt(name: String): Int = header(name).toIntOrNull() ?: 0

    /**
     * The language the app sends in its header: "en", "my" or "zh".
     */
    val language: String get() = header("language").ifEmpty { "en" }

    val currencyId: Int get() = headerInt("currency-id")

    /**
     * The address of a picture under uploads/ on this server, for the fields (ads, currencies)
     * that the app loads as they come rather than under its own uploads path.
     */
    fun picture(folder: String, file: String): String = "http://${header("host")}/uploads/$folder/$file"

    fun has(name: String): Boolean = fields.containsKey(name)

    /**
     * A field that must be sent; it may be empty.
     */
    fun text(name: String): String =
        fields[name] ?: throw BackendError(422, "The field $name is required")

    /**
     * A field that must be sent and must hold something.
     */
    fun filled(name: String): String =
        text(name).trim().ifEmpty { throw BackendError(422, "The field $name must not be empty") }

    fun optionalText(name: String): String = fields[name].orEmpty()

    fun int(name: String): Int =
        text(name).trim().toIntOrNull() ?: throw BackendError(422, "The field $name must be a whole number")

    fun double(name: String): Double =
        text(name).trim().toDoubleOrNull() ?: throw BackendError(422, "The field $name must be a number")

    /**
     * A field holding a JSON list; an empty field is an empty list.
     */
    fun jsonList(name: String): List<JsonElement> = try {
        JsonParser.parseString(text(name).ifBlank { "[]" }).asJsonArray.toList()
    } catch (error: JsonParseException) {
        throw BackendError(422, "The field $name must be a JSON list")
    } catch (error: IllegalStateException) {
        throw BackendError(422, "The field $name must be a JSON list")
    }

    fun optionalInt(name: String): Int = fields[name]?.trim()?.toIntOrNull() ?: 0

    fun optionalDouble(name: String): Double = fields[name]?.trim()?.toDoubleOrNull() ?: 0.0

    companion object {

        fun read(exchange: HttpExchange): BackendRequest {
            val headers = exchange.requestHeaders.entries
                .associate { it.key.lowercase() to it.value.firstOrNull().orEmpty() }
            val fields = LinkedHashMap<String, String>()
            val files = ArrayList<UploadedFile>()
            var json: JsonObject? = null

            exchange.requestURI.rawQuery?.let { fields.putAll(decodeForm(it)) }
            val body = exchange.requestBody.readBytes()
            val contentType = headers["content-type"].orEmpty()
            when {
                contentType.startsWith("application/x-www-form-urlencoded") ->
                    fields.putAll(decodeForm(String(body, StandardCharsets.UTF_8)))
                contentType.startsWith("multipart/form-data") ->
                    readMultipart(body, contentType, fields, files)
                contentType.startsWith("application/json") && body.isNotEmpty() ->
                    json = JsonParser.parseString(String(body, StandardCharsets.UTF_8)).asJsonObject
            }
            return BackendRequest(
                exchange.requestMethod.uppercase(),
                exchange.requestURI.path.trimStart('/'),
                headers, fields, files, json
            )
        }

        private fun decodeForm(text: String): Map<String, String> =
            text.split('&').filter { it.isNotEmpty() }.associate { pair ->
                val name = pair.substringBefore('=')
                val value = if (pair.contains('=')) pair.substringAfter('=') else ""
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }

        /** Splits a multipart body at its boundary. */
        private fun readMultipart(
            body: ByteArray,
            contentType: String,
            fields: MutableMap<String, String>,
            files: MutableList<UploadedFile>,
        ) {
            val boundary = contentType.substringAfter("boundary=", "").trim('"', ' ')
            if (boundary.isEmpty()) throw BackendError(400, "The multipart boundary is missing")
            // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the body.
            val text = String(body, StandardCharsets.ISO_8859_1)
            val delimiter = "--$boundary"
            var start = text.indexOf(delimiter)
            while (start >= 0) {
                val partStart = start + delimiter.length
                if (text.startsWith("--", partStart)) break
                val next = text.indexOf(delimiter, partStart)
                if (next < 0) break
                val part = text.substring(partStart, next).removePrefix("\r\n").removeSuffix("\r\n")
                val headerEnd = part.indexOf("\r\n\r\n")
                if (headerEnd >= 0) {
                    val partHeaders = part.substring(0, headerEnd)
                    val disposition = partHeaders.lines()
                        .firstOrNull { it.lowercase().startsWith("content-disposition") }.orEmpty()
                    val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                    val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                    val content = part.substring(headerEnd + 4).toByteArray(StandardCharsets.ISO_8859_1)
                    if (name != null) {
                        if (fileName != null) files.add(UploadedFile(name, fileName, content))
                        else fields[name] = String(content, StandardCharsets.UTF_8)
                    }
                }
                start = next
            }
        }
    }
}
