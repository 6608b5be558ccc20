package app.tasks;

import java.util.concurrent.Executor;

// Runs each command on the calling thread.
final class DirectExecutor implements Executor {

    public static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        // Exceptions thrown by the command propagate to the caller of execute.
        command.run();
    }
}
