/*
 * Stand-in for the driver backend, which can't be had: the driver REST API (driver/..., driver-management/...,
 * movement-trip/...), the Driver Waypoint Service and the global auth API, served on loopback by the JDK's HttpServer.
 * It holds its data in memory from a seed file (seed.json beside this file). Login checks the seeded driver and issues
 * expiring tokens that every other call must carry; routes, waypoints, DP jobs and the settings lists answer from the
 * store; route starts, proofs (pods, pops), photos, uploads, inbox changes and chats (new chats, sent and read
 * messages) are stored and change what later reads answer. So are parcel transfers (from other drivers' routes onto
 * the driver's), hub handovers and their photos, route sequences (which postcode suggestions follow), waypoint
 * sequencing, acknowledged clawbacks and invalid attempts, and one-time codes; counts are taken from the stored lists.
 * The other reads answer the seed's documents, and the other writes keep what they are sent.
 */
package weldadex.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class DriverBackend(seed: JsonObject) {

    private class Call(val params: Map<String, String>, val query: Map<String, String>, val body: JsonElement, val raw: ByteArray)

    private class Reply(val code: Int, val body: JsonElement = JsonNull.INSTANCE)

    private class Endpoint(val method: String, val template: String, val open: Boolean, val handler: (Call) -> Reply) {
        val names = Regex("\\{(\\w+)}").findAll(template).map { it.groupValues[1] }.toList()
        val regex = Regex(template.replace(Regex("\\{\\w+}"), "([^/]+)"))
    }

    private val store = seed.deepCopy()
    private val driver = store.getAsJsonObject("driver")
    private val accessTokens = ConcurrentHashMap<String, Long>()
    private val refreshTokens = ConcurrentHashMap.newKeySet<String>()
    private val uploads = ConcurrentHashMap<String, ByteArray>()
    private val otps = ConcurrentHashMap<String, String>()
    /** The number that the last one-time code was sent to: only its code verifies. */
    private var otpNumber: String? = null

    /** What writes were sent, by the endpoint's path template: each write without a state of its own, and some stored ones. */
    val received = ConcurrentHashMap<String, MutableList<JsonElement>>()

    private var server: HttpServer? = null

    val url: String get() = "http://127.0.0.1:${server!!.address.port}/"

    private val endpoints: List<Endpoint> = listOf(
        Endpoint("POST", "driver/2.1/login", true) { login(it) },
        Endpoint("POST", "driver/1.0/refresh-token", true) { refresh(it) },
        Endpoint("PUT", "uploads/{name}", true) { uploads[it.params.getValue("name")] = it.raw; Reply(200) },
        Endpoint("POST", "driver/1.0/logout", false) { accessTokens.clear(); refreshTokens.clear(); Reply(200) },
        Endpoint("GET", "driver/3.0/routes", false) { call ->
            val ids = call.query["ids"]?.split(",")?.map { it.trim() }
            ok(obj("routes" to JsonArray().apply { routes().filter { ids == null || it.str("id") in ids }.forEach(::add) }))
        },
        Endpoint("GET", "driver/2.2/routes/{routeId}/waypoints/{waypointId}", false) { call ->
            waypoint(call)?.let { ok(it) } ?: notFound()
        },
        Endpoint("POST", "driver/2.0/routes/{routeId}/start", false) { startRoute(it, JsonObject()) },
        Endpoint("PUT", "driver/1.1/routes/{routeId}/start", false) { startRoute(it, legacy()) },
        Endpoint("PUT", "driver/2.2/routes/{routeId}/waypoints/{waypointId}/pods", false) { proof(it, "pods") },
        Endpoint("PUT", "driver/2.2/routes/{routeId}/waypoints/{waypointId}/pops", false) { proof(it, "pops") },
        Endpoint("PUT", "driver/1.0/routes/{routeId}/waypoints/{waypointId}/photo", false) { photo(it) },
        Endpoint("POST", "driver/2.1/routes/{routeId}/waypoints/{waypointId}/jobs/{jobId}/parcels/{parcelId}", false) { photo(it) },
        Endpoint("POST", "driver/1.0/photos/signed-url/upload", false) { call ->
            val path = "${call.body.str("route_id")}/${call.body.str("waypoint_id")}/${UUID.randomUUID()}.jpg"
            // The signed URL points at this server's own uploads route, which takes no token. The
            // file path has its slashes turned into underscores, so the whole path fits the single
            // {name} segment.
            ok(obj("signed_url" to prim(url + "uploads/" + path.replace('/', '_')), "bucket" to prim(BUCKET), "file_path" to prim(path)))
        },
        Endpoint("POST", "driver/1.0/photos", false) { call ->
            val name = call.body.str("signed_url")?.substringAfterLast("uploads/")
            if (name == null || !uploads.containsKey(name)) notFound() else {
                keep(call, "driver/1.0/photos")
                ok(obj("url" to prim(url + "uploads/" + name), "bucket" to call.body["bucket"], "file_path" to call.body["file_path"],
                    "image_type" to call.body["image_type"]))
            }
        },
        Endpoint("GET", "driver/2.0/routes/dpjobs", false) { call ->
            val ids = call.query["id"].orEmpty().split(",").map { it.trim() }
            ok(JsonArray().apply { store.getAsJsonArray("dp_jobs").filter { it.str("dp_job_id") in ids }.forEach(::add) })
        },
        Endpoint("POST", "driver/1.0/multi-piece-shipments/search", false) { call ->
            val ids = call.body["mps_ids"]?.asJsonArray?.map { it.asLong }.orEmpty()
            ok(obj("mps_list" to JsonArray().apply { store.getAsJsonArray("multi_piece_shipments").filter { it["mps_id"]!!.asLong in ids }.forEach(::add) }))
        },
        Endpoint("GET", "driver/1.0/failure-reasons", false) { ok(obj("failureReasons" to store["failure_reasons"])) },
        Endpoint("GET", "driver/1.0/failure-reasons-requirements", false) {
            ok(obj("failure_reason_requirements" to store["failure_reason_requirements"]))
        },
        Endpoint("GET", "driver/1.1/message-templates", false) { ok(store["message_templates"]) },
        Endpoint("GET", "driver-management/1.0/suspensions/reasons", false) { ok(store["suspension_reasons"]) },
        Endpoint("POST", "movement-trip/1.0/vehicles/search", false) { call ->
            val wanted = call.body["data"]!!.asJsonArray.map { it.asString }
            val found = store.getAsJsonArray("vehicles").filter { it.str("vehicle_number") in wanted }
            ok(obj("vehicles" to JsonArray().apply { found.forEach(::add) },
                "not_found" to JsonArray().apply { (wanted - found.map { it.str("vehicle_number") }.toSet()).forEach { add(it) } }))
        },
        Endpoint("GET", "driver/1.0/messages", false) { call ->
            val page = call.query["page"]?.toIntOrNull() ?: 1
            val size = call.query["itemsPerPage"]?.toIntOrNull() ?: 20
            val all = messages().filter { call.query["type"] == null || it.str("type") == call.query["type"] }
            ok(obj("count" to prim(all.size), "page" to prim(page),
                "messages" to JsonArray().apply { all.drop((page - 1) * size).take(size).forEach(::add) })).withNv()
        },
        Endpoint("GET", "driver/1.0/drivers/{driverId}/messages/unreadcount", false) { call ->
            ok(obj("count" to prim(messages().count { it.str("type") == call.query["type"] && it.str("readTime") == null })))
        },
        Endpoint("PUT", "driver/1.0/messages/{messageId}", false) { call ->
            message(call)?.let { it.addProperty("readTime", System.currentTimeMillis()); keep(call, "driver/1.0/messages/{messageId}"); Reply(200) } ?: notFound()
        },
        Endpoint("DELETE", "driver/1.0/messages/{messageId}", false) { call ->
            message(call)?.let { store.getAsJsonArray("messages").remove(it); Reply(200) } ?: notFound()
        },
        Endpoint("GET", "driver/1.0/chat", false) { call ->
            val page = call.query["page"]?.toIntOrNull() ?: 1
            // The driver's chats: those to the driver, and the driver's own, through which its replies go.
            val mine = chats().filter { it.str("to_id") == driverId() || it.str("from_id") == driverId() }
            ok(obj("chats" to JsonArray().apply { mine.drop((page - 1) * PAGE).take(PAGE).forEach { chat -> add(chat.deepCopy().apply {
                addProperty("unread_count", unread(chat.getAsJsonArray("participants_chat_details").map { it.str("chat_id") }.toSet())) }) } },
                "count" to prim(mine.size), "page" to prim(page)))
        },
        Endpoint("POST", "driver/1.0/chat", false) { call ->
            val chat = call.body.asJsonObject.deepCopy().apply {
                addProperty("chat_id", (chats().maxOfOrNull { it["chat_id"]!!.asLong } ?: 0) + 1)
                addProperty("from_id", driver["driver_info"].asJsonObject["id"].asLong)
                addProperty("updated_at", System.currentTimeMillis())
            }
            val participant = obj("chat_id" to chat["chat_id"], "from_id" to chat["from_id"], "from_id_type" to chat["from_id_type"], "from_name" to chat["from_name"])
            // Like every chat, it lists itself among its participants.
            chat.add("participants_chat_details", JsonArray().apply { add(participant) })
            store.getAsJsonArray("chats").add(chat)
            keep(call, "driver/1.0/chat")
            // The driver's chat joins the conversation that it answers, whose messages then include the driver's.
            chats().firstOrNull { it.str("to_id") == driverId() && it.str("from_id") == chat.str("to_id") && it.str("tracking_id") == chat.str("tracking_id") }
                ?.getAsJsonArray("participants_chat_details")?.add(participant.deepCopy())
            ok(obj("chat_id" to chat["chat_id"]))
        },
        // Chat messages are kept and answered in the form the app's ChatMessage reads (its field names).
        Endpoint("POST", "driver/1.0/chat/messages", false) { call ->
            val page = call.query["page"]?.toIntOrNull() ?: 1
            val ids = call.body["chat_ids"]!!.asJsonArray.map { it.asLong }
            val found = chatMessages().filter { it["participantChatId"]!!.asLong in ids }.sortedByDescending { it["updatedAt"]!!.asLong }
            ok(obj("chat_messages" to JsonArray().apply { found.drop((page - 1) * PAGE).take(PAGE).forEach(::add) },
                "count" to prim(found.size), "page" to prim(page)))
        },
        Endpoint("PUT", "driver/1.0/chat/{id}/messages", false) { call ->
            if (chats().none { it.str("chat_id") == call.params["id"] }) notFound() else {
                val id = (chatMessages().maxOfOrNull { it["messageId"]!!.asLong } ?: 0) + 1
                store.getAsJsonArray("chat_messages").add(obj("messageId" to prim(id), "participantChatId" to prim(call.params.getValue("id").toLong()),
                    "message" to call.body["content"], "updatedAt" to prim(System.currentTimeMillis()), "readTime" to JsonNull.INSTANCE))
                keep(call, "driver/1.0/chat/{id}/messages")
                ok(obj("message_id" to prim(id)))
            }
        },
        Endpoint("GET", "driver/1.0/chat/messages/unreadcount", false) { ok(obj("count" to prim(unread(null)))) },
        Endpoint("PUT", "driver/1.0/chat/messages/read", false) { call ->
            val ids = call.body["message_ids"]!!.asJsonArray.map { it.asLong }
            chatMessages().filter { it["messageId"]!!.asLong in ids }.forEach { it.add("readTime", call.body["read_time"]) }
            keep(call, "driver/1.0/chat/messages/read")
            ok(call.body)
        },
        // A parcel in the store is a valid scan while its job is still pending.
        Endpoint("GET", "driver/1.0/order/{trackingId}", false) { call ->
            parcels(routes() + otherRoutes()).firstOrNull { it.second.str("tracking_id") == call.params["trackingId"] }?.let { (job, parcel) ->
                ok(obj("granular_status" to parcel["status"], "valid_scan" to prim(job.str("status") == "PENDING"))).withNv()
            } ?: notFound()
        },
        Endpoint("POST", "driver/1.0/phone-verification/send-otp", false) { call ->
            val code = (100000..999999).random().toString()
            otps[call.body.str("driver_phone_number")!!] = code
            otpNumber = call.body.str("driver_phone_number")
            // No message reaches the phone: the code only goes to this process's standard output.
            println("DriverBackend: one-time code $code sent to ${call.body.str("driver_phone_number")}")
            ok(JsonObject())
        },
        Endpoint("POST", "driver/1.0/phone-verification/verify-otp", false) { call ->
            val number = otpNumber
            if (number != null && otps[number] == call.body.str("otp")) {
                otps.remove(number); driver.remove("unverified_phone_number"); ok(JsonObject())
            } else error(400, "INVALID_OTP", "The code does not match")
        },
        Endpoint("POST", "driver/2.1/routes-parcels-transfers", false) { transfer(it) },
        Endpoint("POST", "driver/2.1/routes-parcels-transfers/validate", false) { call ->
            ok(obj("results" to JsonArray().apply { call.body["tracking_ids"]!!.asJsonArray.map { it.asString }.forEach { id ->
                add(obj("tracking_id" to prim(id), "is_valid" to prim(refusal(id) == null), "message" to prim(refusal(id) ?: ""))) } }))
        },
        // A hub handover is stored under an id of its own, which files its photos.
        Endpoint("POST", "driver/1.0/hub-handovers", false) { call ->
            val handover = call.body.asJsonObject.deepCopy().apply { addProperty("hub_handover_id", handovers().size + 1L); add("photos", JsonArray()) }
            store.getAsJsonArray("hub_handovers").add(handover)
            keep(call, "driver/1.0/hub-handovers")
            ok(obj("hub_handover_id" to handover["hub_handover_id"]))
        },
        Endpoint("POST", "driver/1.0/hub-handovers/{hubHandoverId}/photos", false) { call ->
            handovers().firstOrNull { it.str("hub_handover_id") == call.params["hubHandoverId"] }?.let {
                it.getAsJsonArray("photos").add(call.body); keep(call, "driver/1.0/hub-handovers/{hubHandoverId}/photos"); Reply(200, legacy())
            } ?: notFound()
        },
        Endpoint("POST", "driver/2.0/features/values", false) { call ->
            val values = store.getAsJsonObject("feature_values")
            ok(obj("features" to JsonArray().apply { call.body["feature_keys"]!!.asJsonArray.map { it.asString }.filter { values.has(it) }
                .forEach { add(obj("key" to prim(it), "value" to values[it])) } }))
        },
        Endpoint("POST", "driver/1.0/route-sequences", false) { sequence(it) },
        Endpoint("PUT", "driver/1.0/route-sequences", false) { sequence(it) },
        // The waypoint sequencing posted for a route is kept on it for later reads.
        Endpoint("POST", "1.0/routes/{routeId}/waypoint-sequencing", false) { call ->
            route(call)?.let { it.add("waypoint_sequencing", call.body); keep(call, "1.0/routes/{routeId}/waypoint-sequencing"); ok(call.body) } ?: notFound()
        },
        Endpoint("GET", "1.0/routes/{routeId}/waypoint-sequencing", false) { call ->
            route(call)?.let { ok(it["waypoint_sequencing"] ?: obj("payload" to JsonArray())) } ?: notFound()
        },
        // A postcode suggestion follows the route sequences kept for the driver's routes (each route's last): the postcodes
        // sent whose waypoints a kept sequence orders come in that order, the others are not sequenced.
        Endpoint("POST", "1.0/waypoints/postcode-sequence", false) { call ->
            val sent = call.body.asJsonArray.map { it.asString }
            val waypoints = routes().flatMap { it.getAsJsonArray("waypoints") }.associateBy { it.str("id") }
            val ordered = received["driver/1.0/route-sequences"].orEmpty().associateBy { it.str("route_id") }.values
                .flatMap { it["waypoint_ids"]!!.asJsonArray }.mapNotNull { waypoints[it.asString]?.str("postal_code") }.filter { it in sent }.distinct()
            ok(obj("suggested_sequence_postcodes" to prim(ordered), "not_sequenced_postcodes" to prim(sent - ordered.toSet())))
        },
        // Clawbacks and invalid attempts: requiresRead=true keeps those not yet acknowledged, which the counts count.
        Endpoint("GET", "driver/1.0/clawbacks", false) { call -> ok(obj("clawbacks" to array(list("clawbacks").requiringRead(call)))) },
        Endpoint("GET", "driver/1.0/clawbacks/count", false) { call -> ok(obj("count" to prim(list("clawbacks").requiringRead(call).size))) },
        Endpoint("PUT", "driver/1.0/clawbacks/{clawbackId}/acknowledge", false) { call ->
            acknowledge(call, "clawbacks", "clawbackId", "driver/1.0/clawbacks/{clawbackId}/acknowledge")
        },
        Endpoint("GET", "driver/1.0/invalid-attempts", false) { call ->
            val found = list("invalid_attempts").requiringRead(call)
            val page = call.query["page"]?.toIntOrNull() ?: 1
            val size = call.query["itemsPerPage"]?.toIntOrNull() ?: 20
            ok(obj("invalid_attempts" to array(if (call.query["all"] == "true") found else found.drop((page - 1) * size).take(size))))
        },
        Endpoint("GET", "driver/1.0/invalid-attempts/count", false) { call -> ok(obj("count" to prim(list("invalid_attempts").requiringRead(call).size))) },
        Endpoint("GET", "driver/1.0/invalid-attempts/{invalidAttemptId}", false) { call ->
            list("invalid_attempts").firstOrNull { it.str("id") == call.params["invalidAttemptId"] }?.let { ok(it) } ?: notFound()
        },
        Endpoint("POST", "driver/1.0/invalid-attempts/{invalidAttemptId}/acknowledge", false) { call ->
            acknowledge(call, "invalid_attempts", "invalidAttemptId", "driver/1.0/invalid-attempts/{invalidAttemptId}/acknowledge")
        },
        // The pick access and scoreboard of the driver asked for, by driver id.
        Endpoint("GET", "driver/1.0/pick/{driverId}", false) { call ->
            store.getAsJsonObject("pick_accesses")[call.params["driverId"]]?.let { ok(it) } ?: notFound()
        },
        Endpoint("GET", "driver-management/1.0/scoreboard/{driverId}", false) { call ->
            store.getAsJsonObject("scoreboards")[call.params["driverId"]]?.let { ok(it).withNv() } ?: notFound()
        },
        Endpoint("GET", "1.0/addressing/postcodes", false) { call ->
            val asked = call.query["q"].orEmpty().split(",").map { it.trim() }
            ok(array(list("postcode_addresses").filter { it.str("postcode") in asked }))
        },
        Endpoint("GET", "1.0/earnings/year/{year}/month/{month}", false) { call ->
            list("monthly_earnings").firstOrNull { it.str("year") == call.params["year"] && it["month"]!!.asInt == call.params.getValue("month").toInt() }
                ?.let { ok(it) } ?: notFound()
        },
    ) + DOCUMENT_READS.map { template -> Endpoint("GET", template, false) { store.getAsJsonObject("documents")[template]?.let { Reply(200, it) } ?: notFound() } } +
        PLAIN_WRITES.map { (method, template) -> Endpoint(method, template, false) { keep(it, template); Reply(200, legacy()) } }

    fun start(port: Int = 0): DriverBackend {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> try { respond(exchange) } finally { exchange.close() } }
        http.executor = Executors.newCachedThreadPool()
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
    }

    /** The proofs of one kind (pods, pops) that a waypoint has received. */
    fun proofs(routeId: Long, waypointId: Long, kind: String): List<JsonElement> = synchronized(store) {
        routes().firstOrNull { it.str("id") == "$routeId" }?.getAsJsonArray("waypoints")?.map { it.asJsonObject }
            ?.firstOrNull { it.str("id") == "$waypointId" }?.getAsJsonArray(kind)?.toList().orEmpty()
    }

    private fun respond(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val raw = exchange.requestBody.readBytes()
        val reply = try {
            val matches = endpoints.filter { it.regex.matches(path) }
            // A literal path (invalid-attempts/count) wins over a template that also matches it (invalid-attempts/{id}).
            val endpoint = matches.filter { it.method == exchange.requestMethod }.minByOrNull { it.names.size }
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            when {
                endpoint == null -> if (matches.isEmpty()) notFound() else error(405, "METHOD_NOT_ALLOWED", exchange.requestMethod)
                !endpoint.open && (token?.let { accessTokens[it] } ?: 0L) < System.currentTimeMillis() ->
                    error(401, "UNAUTHORIZED", "A valid access token is required")
                else -> {
                    val values = endpoint.regex.matchEntire(path)!!.groupValues.drop(1)
                    val body = if (raw.isEmpty() || endpoint.template.startsWith("uploads")) JsonNull.INSTANCE
                        else JsonParser.parseString(String(raw, Charsets.UTF_8))
                    synchronized(store) { endpoint.handler(Call(endpoint.names.zip(values).toMap(), query, body, raw)) }
                }
            }
        } catch (e: RuntimeException) {
            error(400, "BAD_REQUEST", e.toString())
        }
        val bytes = if (reply.body.isJsonNull) ByteArray(0) else GSON.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun login(call: Call): Reply =
        if (call.body.str("username") == driver.str("username") && call.body.str("password") == driver.str("password")) tokens(refreshable = false)
        else error(401, "UNAUTHORIZED", "Invalid username or password")

    private fun refresh(call: Call): Reply =
        if (refreshTokens.remove(call.body.str("refresh_token"))) tokens() else error(401, "UNAUTHORIZED", "Unknown refresh token")

    /** A password login gets an empty refresh token: the app logs in again with the password it keeps. */
    private fun tokens(refreshable: Boolean = true): Reply {
        val now = System.currentTimeMillis()
        val access = UUID.randomUUID().toString()
        val refresh = if (refreshable) UUID.randomUUID().toString() else ""
        val expiry = now + driver["token_ttl_seconds"].asLong * 1000
        accessTokens[access] = expiry
        if (refreshable) refreshTokens.add(refresh)
        val info = driver.getAsJsonObject("driver_info")
        return ok(obj("driver_info" to info, "driver_id" to info["id"], "access_token" to prim(access), "refresh_token" to prim(refresh),
            "expiration_date" to prim(expiry), "server_date" to prim(now), "system_id" to driver["system_id"],
            "is_enrolled_in_2_sv" to driver["is_enrolled_in_2_sv"], "unverified_phone_number" to driver["unverified_phone_number"])).withNv()
    }

    private fun startRoute(call: Call, answer: JsonObject): Reply {
        val route = routes().firstOrNull { it.str("id") == call.params["routeId"] } ?: return notFound()
        route.addProperty("route_started_at", System.currentTimeMillis())
        // The parcels sent with the start are in the van: the next route download says so.
        val sent = (call.body as? JsonObject)?.getAsJsonArray("parcels")?.map { it.str("tracking_id") }.orEmpty()
        parcels(listOf(route)).filter { it.second.str("tracking_id") in sent }.forEach { it.second.addProperty("is_van_inbounded", true) }
        keep(call, "driver/routes/start")
        return Reply(200, answer)
    }

    /** A pod or pop sets each sent job's status to its action, and is kept on the waypoint. */
    private fun proof(call: Call, kind: String): Reply {
        val waypoint = waypoint(call) ?: return notFound()
        for (sent in call.body["jobs"]!!.asJsonArray) {
            val job = waypoint.getAsJsonArray("jobs").map { it.asJsonObject }.firstOrNull { it.str("id") == sent.str("id") } ?: continue
            sent.str("action")?.let { job.addProperty("status", it) }
            sent.asJsonObject["failure_reason_id"]?.let { job.add("failure_reason_id", it) }
        }
        if (!waypoint.has(kind)) waypoint.add(kind, JsonArray())
        waypoint.getAsJsonArray(kind).add(call.body)
        val statuses = waypoint.getAsJsonArray("jobs").mapNotNull { it.str("status") }.distinct()
        return ok(obj("route_id" to prim(call.params.getValue("routeId").toLong()), "waypoint_id" to prim(waypoint["id"].asLong),
            "status" to prim(statuses.joinToString(",")), "server_date" to prim(System.currentTimeMillis()),
            "unlocked_waypoints" to JsonArray()))
    }

    private fun photo(call: Call): Reply {
        waypoint(call) ?: return notFound()
        val name = "${call.params.values.joinToString("_")}_${UUID.randomUUID()}.jpg"
        uploads[name] = call.body.str("image").orEmpty().toByteArray()
        return ok(obj("file_path" to prim(name), "bucket" to prim(BUCKET), "url" to prim(url + "uploads/" + name),
            "image_type" to call.body["image_type"])).withNv()
    }

    /**
     * Moves the sent parcels that another driver's route holds (with their job and waypoint) onto the receiving route;
     * the others fail, by reason.
     */
    private fun transfer(call: Call): Reply {
        keep(call, "driver/2.1/routes-parcels-transfers")
        val route = routes().firstOrNull { it.str("id") == call.body.str("route_id") } ?: return error(400, "BAD_REQUEST", "No such receiving route")
        val failed = LinkedHashMap<String, JsonArray>()
        for (id in call.body["parcels"]!!.asJsonArray.map { it.str("tracking_id")!! }) {
            val reason = refusal(id)
            if (reason != null) failed.getOrPut(reason) { JsonArray() }.add(id)
            else move(id, route)
        }
        return ok(obj("recipient_route_id" to route["id"],
            "failed_parcels" to JsonArray().apply { failed.forEach { (reason, ids) -> add(obj("reason" to prim(reason), "tracking_ids" to ids)) } }))
    }

    /** Why a parcel can't be transferred (unknown, or on the driver's own routes); null when another driver's route holds it. */
    private fun refusal(trackingId: String): String? = when {
        parcels(otherRoutes()).any { it.second.str("tracking_id") == trackingId } -> null
        parcels(routes()).any { it.second.str("tracking_id") == trackingId } -> "Parcel is already on a route of the driver"
        else -> "Order not found!"
    }

    private fun move(trackingId: String, route: JsonObject) {
        for (from in otherRoutes()) for (waypoint in from.getAsJsonArray("waypoints").map { it.asJsonObject }) {
            for (job in waypoint.getAsJsonArray("jobs").map { it.asJsonObject }) {
                val parcel = job.getAsJsonArray("parcels").firstOrNull { it.str("tracking_id") == trackingId } ?: continue
                job.getAsJsonArray("parcels").remove(parcel)
                val waypoints = route.getAsJsonArray("waypoints")
                val stop = waypoints.map { it.asJsonObject }.firstOrNull { it.str("id") == waypoint.str("id") } ?: waypoint.deepCopy().apply {
                    add("jobs", JsonArray()); add("route_id", route["id"]); addProperty("seq_no", waypoints.size()); waypoints.add(this)
                }
                val onto = stop.getAsJsonArray("jobs").map { it.asJsonObject }.firstOrNull { it.str("id") == job.str("id") } ?: job.deepCopy().apply {
                    add("parcels", JsonArray()); stop.getAsJsonArray("jobs").add(this)
                }
                onto.getAsJsonArray("parcels").add(parcel)
                onto.addProperty("total_parcels_count", onto.getAsJsonArray("parcels").size())
                return
            }
        }
    }

    /** Puts the route's waypoints in the order sent (the others after them, in theirs) and numbers them anew. */
    private fun sequence(call: Call): Reply {
        val route = routes().firstOrNull { it.str("id") == call.body.str("route_id") } ?: return notFound()
        val order = call.body["waypoint_ids"]!!.asJsonArray.map { it.asString }
        val waypoints = route.getAsJsonArray("waypoints").map { it.asJsonObject }
            .sortedBy { waypoint -> order.indexOf(waypoint.str("id")).takeIf { it >= 0 } ?: order.size }
        route.add("waypoints", JsonArray().apply { waypoints.forEachIndexed { i, waypoint -> waypoint.addProperty("seq_no", i); add(waypoint) } })
        keep(call, "driver/1.0/route-sequences")
        return Reply(200, legacy())
    }

    private fun acknowledge(call: Call, kind: String, idName: String, key: String): Reply =
        list(kind).firstOrNull { it.str("id") == call.params[idName] }?.let { it.addProperty("requires_read", false); keep(call, key); Reply(200) } ?: notFound()

    private fun List<JsonObject>.requiringRead(call: Call) =
        filter { call.query["requiresRead"] != "true" || it["requires_read"]?.asBoolean == true }

    /** Each parcel of the routes with its job. */
    private fun parcels(of: List<JsonObject>) = of.flatMap { it.getAsJsonArray("waypoints") }.flatMap { it["jobs"]!!.asJsonArray }
        .flatMap { job -> job["parcels"]!!.asJsonArray.map { job.asJsonObject to it.asJsonObject } }

    private fun routes() = store.getAsJsonArray("routes").map { it.asJsonObject }

    /** Other drivers' routes: their parcels can be transferred onto the driver's. */
    private fun otherRoutes() = list("other_routes")

    private fun route(call: Call) = routes().firstOrNull { it.str("id") == call.params["routeId"] }

    private fun handovers() = list("hub_handovers")

    private fun list(name: String) = store.getAsJsonArray(name).map { it.asJsonObject }

    private fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach(::add) }

    private fun waypoint(call: Call): JsonObject? =
        routes().firstOrNull { it.str("id") == call.params["routeId"] }?.getAsJsonArray("waypoints")
            ?.map { it.asJsonObject }?.firstOrNull { it.str("id") == call.params["waypointId"] }

    private fun messages() = store.getAsJsonArray("messages").map { it.asJsonObject }

    private fun chats() = store.getAsJsonArray("chats").map { it.asJsonObject }

    private fun chatMessages() = store.getAsJsonArray("chat_messages").map { it.asJsonObject }

    /** The unread messages of the given participant chats (all when null) that the driver did not send. */
    private fun unread(chatIds: Set<String?>?) = chatMessages().count { message ->
        message.str("readTime") == null && (chatIds == null || message.str("participantChatId") in chatIds) &&
            chats().none { it.str("chat_id") == message.str("participantChatId") && it.str("from_id") == driverId() }
    }

    private fun driverId() = driver["driver_info"].asJsonObject.str("id")

    private fun message(call: Call) = messages().firstOrNull { it.str("id") == call.params["messageId"] }

    private fun keep(call: Call, key: String) {
        received.getOrPut(key) { mutableListOf() }.add(call.body)
    }

    private fun ok(data: JsonElement?) = Reply(200, obj("data" to data))

    private fun Reply.withNv() = apply { body.asJsonObject.addProperty("nv", true) }

    private fun legacy() = obj("nv" to prim(true), "data" to JsonObject())

    private fun notFound() = error(404, "NOT_FOUND", "No such resource")

    private fun error(code: Int, title: String, message: String) =
        Reply(code, obj("error" to obj("title" to prim(title), "message" to prim(message), "application_exception_code" to prim(code))))

    companion object {
        private val GSON = Gson()
        private const val BUCKET = "driver-photos"
        private const val PAGE = 10

        /** Reads answered from the seed's documents, by path template. */
        private val DOCUMENT_READS = listOf(
            "driver", "driver/1.0/invalid-attempts/appeal-reasons", "driver/1.0/attempt-scenarios", "driver/1.0/historical-stats",
            "driver/2.0/features", "driver/1.0/surveys", "driver/1.0/dp-zones",
            "1.0/earnings/today",
            "1.0/earnings/monthly-historical", "1.0/earnings/density_change",
            "1.0/earnings/pay-scheme", "1.0/penalty-guidelines", "1.0/penalties", "1.0/payscheme/region/{region}/density/{density}",
        )

        /** Writes that keep what they are sent and answer the plain envelope. */
        private val PLAIN_WRITES = listOf(
            "PUT" to "driver/1.0/fcm-registration-token", "PUT" to "driver/1.2/devices/{imei}", "POST" to "driver/1.0/sms",
            "POST" to "driver/1.0/invalid-attempts/{id}/appeal", "POST" to "driver/1.0/hub-handovers/estimated-count",
            "POST" to "driver/1.0/payment-requests",
            "PUT" to "driver/1.0/routes/{routeId}/waypoints/{waypointId}/arrivals",
            "POST" to "driver/1.0/survey-attempts/{surveyId}",
            "POST" to "1.0/routes/{routeId}/delivery-time-predictions",
            "POST" to "1.0/driver/location",
        )

        /** The seed at the path that weldadex.backend.seed names, else the one beside this file, as edit changes it. */
        @JvmStatic
        fun fromSeed(path: String = System.getProperty("weldadex.backend.seed", "stubs/weldadex/backend/seed.json"),
                     edit: JsonObject.() -> Unit = {}) =
            DriverBackend(JsonParser.parseString(File(path).readText()).asJsonObject.apply(edit))

        private fun obj(vararg entries: Pair<String, JsonElement?>) = JsonObject().apply { entries.forEach { add(it.first, it.second) } }

        private fun prim(value: Any): JsonElement = GSON.toJsonTree(value)

        private fun JsonElement.str(name: String): String? = asJsonObject[name]?.takeUnless { it.isJsonNull }?.asString

        private operator fun JsonElement.get(name: String): JsonElement? = asJsonObject[name]
    }
}
