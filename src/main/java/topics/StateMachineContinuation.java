/*
 * Holds the suspended state of TopicsManager.getTopics, with scope as the manager, result as the
 * value on resume, and label as the step.
 */
package topics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public final TopicsManager scope;
    public Object result;
    public TopicsManager owner;
    public int label;

    public StateMachineContinuation(TopicsManager stateMachine, Continuation completion) {
        super(completion);
        this.scope = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the lower bits, then re-enters getTopics with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return TopicsManager.getTopics(this.scope, null, this);
    }
}
