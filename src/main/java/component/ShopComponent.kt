package component

import app.dispatch.DispatcherProvider
import javax.inject.Provider

// The shop part's dependencies that remote.ServiceFactory builds its Firestore repository from.
interface ShopComponent {
    interface DispatcherSource : Provider<DispatcherProvider>
}
