package service

import retrofit2.Retrofit

/**
 * Creates [serviceJavaClass] from [retrofit]. A null service throws, naming [serviceName] and the
 * [variableName] expression that produced it.
 */
fun getServiceOrThrow(
    retrofit: Retrofit,
    serviceName: String,
    serviceJavaClass: Class<*>,
    variableName: String,
): Any = retrofit.create(serviceJavaClass)
    ?: throw NullPointerException("$variableName must not be null ($serviceName)")
