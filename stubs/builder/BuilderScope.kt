// Stand-in for a library builder scope type that SwitchLambda's else branch (unreached) casts to.
package builder

interface BuilderScope
