/*
 * Holds a set of flags and a mutable, insertion-ordered violations map that always starts empty;
 * DEFAULT has no flags.
 */
package app.fragment

class FragmentStrictModePolicy(
  flags: Set<*>,
  allowedViolations: Map<*, *>
) {
  val flags: Set<*>
  val violations: MutableMap<Any?, Any?>
  
  
  
  companion object {
    val DEFAULT: FragmentStrictModePolicy = FragmentStrictModePolicy(emptySet<Any?>(), emptyMap<Any?, Any?>())
  }
  
  init {
    this.flags = flags
    this.violations = LinkedHashMap()
  }
  
}
