package app.holder;

import imaging.ImageCompressor;

/**
 * Hands out the image compressor that a component holds.
 */
public interface EngineProvider {
    ImageCompressor engine();
}
