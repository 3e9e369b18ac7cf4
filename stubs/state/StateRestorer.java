// Stand-in for androidx.savedstate's Recreator observer (TaskDispatcher kind 1).
package state;

public class StateRestorer {
    public StateRestorer(StateOwner owner) {
    }
}
