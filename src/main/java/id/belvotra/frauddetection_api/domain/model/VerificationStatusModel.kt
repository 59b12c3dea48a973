/*
 * Groups the results of three checks: financial, fraud and ID. Each result pairs a status with a
 * flag that says whether a new upload is allowed.
 */
package id.belvotra.frauddetection_api.domain.model

data class VerificationStatusModel(
    val financialCheck: FinancialCheckStatus,
    val fraudCheck: FraudCheckStatus,
    val idCheck: IdCheckStatus
) {

    data class FinancialCheckStatus(
        val status: Status,
        val isNewUploadAllowed: Boolean
    ) {
        enum class Status {
            UNDEFINED,
            NOT_SUBMITTED
        }
    }

    data class FraudCheckStatus(
        val status: Status,
        val isNewUploadAllowed: Boolean
    ) {
        enum class Status {
            UNDEFINED,
            PASSED
        }
    }

    data class IdCheckStatus(
        val status: Status,
        val isNewUploadAllowed: Boolean
    ) {
        /**
         * Only the ID check has in-progress, passed, failed and not-found states. The financial
         * and fraud statuses have two values each.
         */
        enum class Status {
            UNDEFINED,
            NOT_FOUND,
            IN_PROGRESS,
            PASSED,
            FAILED
        }
    }
}
