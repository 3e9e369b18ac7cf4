// Stand-in for androidx.savedstate's owner whose lifecycle takes the Recreator (TaskDispatcher kind 1).
package state;

public class StateOwner {
    private final StateLifecycle lifecycle = new StateLifecycle();

    public StateLifecycle getLifecycle() {
        return lifecycle;
    }

    public static class StateLifecycle {
        public void a(Object observer) {
        }
    }
}
