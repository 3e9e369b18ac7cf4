// Stand-in for DataTransport's Priority (e_2 case 23, unreached).
package priority

enum class UploadPriority { HIGHEST }
