package com.jalvalor.fatty.network.exceptions

/**
 * A failed request that reached the server or could not be read; message is one of the texts the
 * screens switch on ("Server Error", "DENIED", "Another Login", "Something Wrong", "Failed").
 */
class AppException(message: String) : Exception(message)
