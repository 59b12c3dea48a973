// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here
// serves. Documents live in memory in this process: set() stores them, get() and whereIn()
// read them back, and toObject() maps a document's fields onto a class with Gson.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

class FirebaseFirestore internal constructor() {

    internal val collections = ConcurrentHashMap<String, MutableMap<String, Map<String, Any?>>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun documentsOf(path: String): MutableMap<String, Map<String, Any?>> =
        collections.getOrPut(path) { ConcurrentHashMap() }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filter: (Map<String, Any?>) -> Boolean
) {
    fun whereIn(field: String, values: List<Any?>): Query =
        Query(firestore, path) { filter(it) && it[field] in values }

    /**
     * This resolves at once from memory, while the real get() may complete later after reaching
     * the server or cache.
     */
    fun get(): Task<QuerySnapshot> = Tasks.forResult(
        QuerySnapshot(firestore.documentsOf(path).entries
            .filter { filter(it.value) }
            .map { QueryDocumentSnapshot(it.key, it.value) })
    )
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path, { true }) {

    fun document(documentPath: String) = DocumentReference(firestore, path, documentPath)
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String
) {
    fun get(): Task<DocumentSnapshot> =
        Tasks.forResult(DocumentSnapshot(id, firestore.documentsOf(collectionPath)[id]))

    fun set(data: Map<String, Any?>): Task<Void?> {
        firestore.documentsOf(collectionPath)[id] = HashMap(data)
        return Tasks.forResult(null)
    }
}

open class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {

    fun exists() = data != null

    open fun <T> toObject(valueType: Class<T>): T? =
        data?.let { gson.fromJson(gson.toJsonTree(it), valueType) }

    private companion object {
        val gson = Gson()
    }
}

class QueryDocumentSnapshot internal constructor(id: String, data: Map<String, Any?>) :
    DocumentSnapshot(id, data) {

    override fun <T> toObject(valueType: Class<T>): T = super.toObject(valueType)!!
}

class QuerySnapshot internal constructor(val documents: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {

    override fun iterator() = documents.iterator()

    fun isEmpty() = documents.isEmpty()

    fun size() = documents.size
}
