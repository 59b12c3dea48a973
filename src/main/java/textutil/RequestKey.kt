package textutil

import java.security.MessageDigest

/** The SHA-512 digest of this text's UTF-8 bytes, in lower-case hex, as the X-Auth-Token header takes it. */
fun String.toRequestKey(): String =
    MessageDigest.getInstance("SHA-512")
        .digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
