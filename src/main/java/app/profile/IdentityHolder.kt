/*
 * Holds an identity repository, exposed as a public property for callers.
 */
package app.profile

import id.belvotra.profile.data.respository.IdentityRepository

class IdentityHolder(val identityRepository: IdentityRepository)
