package errors

/** A request that succeeded but returned nothing to show. */
class EmptyResultException(message: String?, cause: Throwable?) : Exception(message, cause)
