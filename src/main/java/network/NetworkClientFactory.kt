package network

/**
 * The app component's network module. It holds no state: the component's provider factories take
 * it as their module argument and build their bindings from the providers beside it.
 */
class NetworkClientFactory
