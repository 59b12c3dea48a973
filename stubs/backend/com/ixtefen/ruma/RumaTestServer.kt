/*
 * Stand-in for the legacy Ruma chat server, which can't be had here: NetworkClient connects to the
 * host and port of the app's `ruma_server` preferences, which this server points at itself. One
 * serves every run (ManifestProvidersShadow starts it and points each application at it); tests
 * that need a silent or fresh one start their own.
 */
package com.ixtefen.ruma

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread

/**
 * The Ruma server for the Ruma screens' tests, on a local port that the app's `ruma_server`
 * setting is pointed at: it reads each request as NetworkClient sends it (a 4-byte length and the
 * request's JSON) and answers from what the test or earlier requests stored. With [answers] off it
 * only keeps each request and closes the connection, so that the screens see a failed request.
 */
class RumaTestServer(private val answers: Boolean = true, pointHere: Boolean = true) : AutoCloseable {
    private val socket = ServerSocket(0)
    val port: Int get() = socket.localPort
    /** Every request received, in order. */
    val requests = CopyOnWriteArrayList<JSONObject>()
    val users = ConcurrentHashMap<Long, JSONObject>()
    val groups = ConcurrentHashMap<Long, JSONObject>()
    val members = ConcurrentHashMap<Long, MutableList<JSONObject>>()
    val friends = CopyOnWriteArrayList<JSONObject>()
    @Volatile var invitePermission = 0
    val invited = CopyOnWriteArrayList<Long>()
    /** Phone numbers of users on Ruma. */
    val phones = ConcurrentHashMap<String, Long>()
    private val linkVersions = ConcurrentHashMap<Long, Int>()
    /** The garveros by id, and the cards of the user's garveros by id. */
    val garveros = ConcurrentHashMap<Long, JSONObject>()
    val cards = ConcurrentHashMap<Long, JSONObject>()
    /** The SMS codes sent to accounts, and the registered accounts' names. */
    val codes = ConcurrentHashMap<String, String>()
    val accounts = ConcurrentHashMap<String, String>()
    /** The server's message to refuse the next invitation or removal with. */
    @Volatile var refuseNext: String? = null
    private val groupIds = AtomicLong(100)
    private val garveroIds = AtomicLong(499)

    init {
        if (pointHere) pointAt(port)
        thread(isDaemon = true) {
            while (!socket.isClosed) {
                try {
                    val client = socket.accept()
                    thread(isDaemon = true) { serve(client) }
                } catch (e: IOException) {
                }
            }
        }
    }

    /** The requests received with [command]. */
    fun sent(command: String) = requests.filter { it.getString("command") == command }

    private fun serve(client: Socket) = client.use {
        val input = DataInputStream(it.getInputStream())
        val output = DataOutputStream(it.getOutputStream())
        while (true) {
            val body = ByteArray(try { input.readInt() } catch (e: EOFException) { return@use })
            input.readFully(body)
            val request = JSONObject(String(body))
            requests.add(request)
            if (!answers) return@use
            val bytes = answer(request).toString().toByteArray()
            output.writeInt(bytes.size)
            output.write(bytes)
            output.flush()
        }
    }

    private fun ok() = JSONObject().put("result", 0)

    private fun refused(message: String?) = message?.let { refuseNext = null; JSONObject().put("result", 3).put("message", it) }

    private fun answer(request: JSONObject): JSONObject = when (request.getString("command")) {
        "LoadUserRequest" -> users[request.getLong("userId")]?.let { ok().put("user", it) }
            ?: JSONObject().put("result", 2).put("message", "No such user")
        "LoadQRCodeRequest" -> if (users.containsKey(request.optLong("userId"))) {
            val encrypted = java.lang.Long.toHexString(request.getLong("userId") * 7919)
            ok().put("encryptedUid", encrypted).put("url", "https://ruma.example/qr/u/$encrypted")
        } else JSONObject().put("result", 2).put("message", "Unknown user")
        "VerifyPhoneNumberRequest" -> if (request.optString("account").any { it.isDigit() }) ok()
            else JSONObject().put("result", 2).put("message", "Invalid phone number")
        "SendOtpRequest" -> {
            codes[request.getString("account")] = (100000..999999).random().toString()
            ok()
        }
        "CodeLoginRequest" -> {
            val account = request.optString("account")
            if (codes[account] != null && codes[account] == request.optString("code")) {
                val user = accounts.keys.indexOf(account) + 1
                ok().put("userExist", user > 0).put("userId", user).put("token", "t$user")
            } else JSONObject().put("result", 4).put("message", "Wrong code")
        }
        "RegisterRequest" -> {
            accounts[request.getString("account")] = request.getString("name")
            ok().put("userId", 100L + accounts.size).put("token", "t-new")
        }
        "UpdateNotificationSetting" -> ok()
        "LoadGroupsRequest" -> ok().put("groups", JSONArray(groups.values.sortedBy { it.getLong("id") }.map {
            JSONObject().put("groupId", it.getLong("id")).put("groupName", it.getString("name"))
                .put("iconUrl", it.getJSONArray("icons").optString(0, null)).put("memberCount", members[it.getLong("id")].orEmpty().size)
        }))
        "LoadGroupProfileRequest" -> groups[request.getLong("groupId")]?.let { ok().put("group", it) } ?: JSONObject().put("result", 1)
        "UploadGroupIconRequest" -> {
            val icons = groups.getValue(request.getLong("groupId")).getJSONArray("icons")
            icons.put("file:///icons/" + request.getString("fileName"))
            ok().put("icons", icons)
        }
        "CreateGroupRequest" -> {
            val id = groupIds.incrementAndGet()
            groups[id] = JSONObject().put("id", id).put("name", request.getString("name")).put("icons", JSONArray())
            ok().put("groupId", id)
        }
        "LoadGroupInviteRequest" -> ok().put("friends", JSONArray(friends)).put("maxInviteCount", 10).put("permission", invitePermission)
        "InviteGroupMemberRequest" -> refused(refuseNext) ?: ok().also {
            val ids = request.getJSONArray("userIds")
            for (i in 0 until ids.length()) invited.add(ids.getLong(i))
        }
        "CheckMobileContactsRequest" -> {
            val known = JSONArray()
            val numbers = request.getJSONArray("phoneNumbers")
            for (i in 0 until numbers.length()) phones[numbers.getString(i)]?.let { user ->
                known.put(JSONObject().put("phoneNumber", numbers.getString(i)).put("userId", user)
                    .put("status", if (user in invited) 2 else 1))
            }
            ok().put("contacts", known)
        }
        "InviteContactRequest" -> refused(refuseNext) ?: ok().also { invited.add(request.getLong("userId")) }
            .put("userId", request.getLong("userId")).put("status", 2)
        "LoadGroupMembersRequest" -> ok().put("members", JSONArray(members[request.getLong("groupId")].orEmpty()))
        "RemoveGroupMemberRequest" -> refused(refuseNext) ?: ok().also {
            members[request.getLong("groupId")]?.removeIf { m -> m.getLong("memberId") == request.getLong("memberId") }
        }
        "InviteLinkRequest" -> {
            val group = request.getLong("groupId")
            val version = if (request.getBoolean("revoke")) linkVersions.merge(group, 2) { old, _ -> old + 1 }!!
                else linkVersions.getOrDefault(group, 1)
            ok().put("link", "https://ruma.example/join/$group/$version")
        }
        "CreateGarveroRequest" -> if (groups.containsKey(request.getLong("groupId"))) {
            val garvero = JSONObject().put("aid", garveroIds.incrementAndGet()).put("gid", request.getLong("groupId"))
                .put("an", request.getString("goal")).put("as", "OPEN").put("gt", request.getString("type"))
                .put("ata", request.getDouble("amount"))
            garveros[garvero.getLong("aid")] = garvero
            ok().put("garvero", garvero)
        } else JSONObject().put("result", 2).put("message", "No such group")
        "LoadGarveroRequest" -> garveros[request.getLong("garveroId")]?.let { ok().put("garvero", it) }
            ?: JSONObject().put("result", 1).put("message", "Garvero not found")
        "GarveroVersionRequest" -> ok().put("versions",
            JSONArray(cards.values.map { JSONObject().put("aid", it.getLong("aid")).put("av", it.getLong("av")) }))
        "GarveroCardRequest" -> {
            val asked = request.getJSONArray("aids")
            ok().put("infos", JSONArray((0 until asked.length()).mapNotNull { cards[asked.getLong(it)] }))
        }
        "StartGarveroSequenceRequest" -> refused(refuseNext) ?: ok()
        else -> JSONObject().put("result", 1)
    }

    override fun close() = socket.close()

    companion object {
        /** Points the app's Ruma server setting at [port] of this machine. */
        fun pointAt(port: Int, app: Context = RuntimeEnvironment.getApplication()) {
            app.getSharedPreferences("ruma_server", Context.MODE_PRIVATE).edit()
                .putString("host", "127.0.0.1").putInt("port", port).commit()
        }

        /** Points the app's Ruma server setting at a closed port: no server answers. */
        fun pointAtNone() = pointAt(ServerSocket(0).use { it.localPort })
    }
}
