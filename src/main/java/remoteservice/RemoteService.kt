package remoteservice

// Retrofit service that remote.ServiceFactory builds on the API host; no caller uses an endpoint of
// it yet.
interface RemoteService
