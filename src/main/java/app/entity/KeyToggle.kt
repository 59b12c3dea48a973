package app.entity

/**
 * A row of key_toggle: the key (a phone number) and the toggle code set for it, with an optional
 * expiry. The key pair (id_key, toggle_type) is the primary key.
 */
class KeyToggle(id: String?, code: String?, expired: Long? = null) {
    @JvmField val idKey: String? = id
    @JvmField val toggleType: String? = code
    @JvmField val expired: Long? = expired
}
