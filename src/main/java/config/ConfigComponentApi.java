package config;

import share.ShareWatermarkUseCase;

/**
 * What the feature components read from the configuration component.
 */
public interface ConfigComponentApi {
    ShareWatermarkUseCase shareWatermarkUseCase();
}
