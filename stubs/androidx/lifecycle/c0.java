// Stand-in for an obfuscated androidx.lifecycle owner type (the saved-state owner TaskDispatcher kind 2 takes).
package androidx.lifecycle;

public interface c0 {
}
