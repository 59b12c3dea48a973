package msa.identity

/**
 * Gives the uid of the signed-in user (MsaUidProvider reads it from the stored session).
 */
interface RewardDataSource {
    fun getUid(): String
}
