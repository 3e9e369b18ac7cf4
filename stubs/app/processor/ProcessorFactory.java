// Stand-in for a Google datatransport internal that NotificationPlugin carries; only its
// unreached buildComponent/createRequestHandler part uses it.
package app.processor;

import app.event.EventHandlerFactory;
import app.task.TaskFactory;
import com.google.firebase.messaging.s_2;

public class ProcessorFactory {
    public ProcessorFactory(EventHandlerFactory eventHandlerFactory, TaskFactory taskFactory, s_2 messaging, int kind) {}
}
