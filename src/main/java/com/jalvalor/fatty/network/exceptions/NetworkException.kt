package com.jalvalor.fatty.network.exceptions

import java.io.IOException

/**
 * No connection. It is an IOException so that OkHttp hands it from an interceptor to the caller.
 */
class NetworkException(message: String) : IOException(message)
