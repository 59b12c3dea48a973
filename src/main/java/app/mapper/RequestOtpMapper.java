package app.mapper;

public final class RequestOtpMapper implements dagger.internal.Factory {

    /**
     * Each call builds a new OtpResponseMapper, the mapping of the OTP request response.
     */
    @Override
    public final Object get() {
        return new OtpResponseMapper();
    }

    public static final class RequestOtpHolder {
        /**
         * This provider is stateless, so one shared instance serves every caller.
         */
        public static final RequestOtpMapper INSTANCE = new RequestOtpMapper();
    }
}
