package session;

import android.content.Context;

import chain.InterceptorChain;

import http.Request;
import http.Response;

import java.io.IOException;

import app.network5.NetworkPhaseInterceptor;

public interface SessionFactory {

    /**
     * Builds the Response for the request. I/O failures reach the caller as IOException.
     */
    Response create2(
            Context context,
            InterceptorChain interceptor,
            Request request,
            NetworkPhaseInterceptor rxLib) throws IOException;
}
