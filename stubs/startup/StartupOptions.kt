// Stand-in for GA measurement's startup options (ActionRunnable constructor, unreached).
package startup

interface StartupOptions
