package firestore

import com.google.firebase.firestore.FirebaseFirestore
import dagger.internal.Factory

// Hands out the app's Firestore instance (the shop SKU repository reads product data from it).
class FirestoreFactory : Factory<FirebaseFirestore> {
    override fun get(): FirebaseFirestore = FirebaseFirestore.getInstance()

    object Holder {
        val instance = FirestoreFactory()
    }
}
