package app.mapper;

public final class RefreshTokenMapper implements dagger.internal.Factory {

    /**
     * Each call builds a new ResponseMapper(0), the mapping of the refreshed token response.
     */
    @Override
    public final Object get() {
        return new ResponseMapper(0);
    }

    public static final class RefreshTokenHolder {
        /**
         * This provider is stateless, so one shared instance serves every caller.
         */
        public static final RefreshTokenMapper INSTANCE = new RefreshTokenMapper();
    }
}
