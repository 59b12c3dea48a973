package app.profile.di2;

/**
 * The KYC profile component type. ProfileComponent implements it; the KYC screens read its public
 * provider fields directly, so it declares no members.
 */
public interface ProfileComponentBase {
}
