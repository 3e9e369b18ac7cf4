// Stand-in for WorkManager's WorkContinuationImpl (TaskDispatcher kind 8).
package work;

public class WorkChain {
}
