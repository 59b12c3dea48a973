package config.provider

import id.belvotra.bottomnav.model.CenterBottomNavigationConfig

/**
 * The bottom navigation's center button config, read from remote config
 * (CenterBottomNavigationConfigProviderImpl).
 */
interface CenterBottomNavigationConfigProvider {
    operator fun invoke(): CenterBottomNavigationConfig
}
