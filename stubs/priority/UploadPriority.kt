// Stand-in for DataTransport's Priority (DeferredTask case 23, unreached).
package priority

enum class UploadPriority { HIGHEST }
