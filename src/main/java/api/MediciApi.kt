package api

// Retrofit service of the group-buying client library (id.belvotra.arisanclientlibrary); its
// repository builds the client and calls no endpoint of it yet.
interface MediciApi
