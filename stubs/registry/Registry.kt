// Stand-in for a library registry type held by DispatchHolder kind 22 (unreached).
package registry

class Registry
