package mediacontrol

class ConfigFetchException(message: String?) : Exception(message)
