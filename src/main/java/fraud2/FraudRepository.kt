package fraud2

/**
 * The fraud-detection component type: FraudDetectionRepository implements it, and the profile
 * component takes it (reading the verification status through a cast to FraudDetectionRepository).
 */
interface FraudRepository
