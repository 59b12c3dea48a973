package config.provider

/**
 * Whether the home menu tiles start collapsed, read from remote config
 * (CollapsedProductTileProviderImpl).
 */
interface CollapsedProductTileProvider {
    operator fun invoke(): Boolean
}
