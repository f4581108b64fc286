/*
 * Runs after a delay to check whether the local service was started in the meantime. If it was
 * not, the task logs an error and stops the service; if it was, the task only logs.
 */
package app.cast.media;

public final class DelayedStartTask implements Runnable {
    public final LocalCastService service;

    public DelayedStartTask(LocalCastService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        LocalCastService localService = this.service;
        LocalCastService.logDebug(localService, "onCreate after delay. The local service been started: " + LocalCastService.isStarted(localService));
        LocalCastService localService2 = this.service;
        // Reads the started flag again instead of reusing the value that was logged, so this check
        // uses the state at this moment.
        if (!LocalCastService.isStarted(localService2)) {
            LocalCastService.logError(localService2, "The local service has not been been started, stopping it");
            this.service.stopSelf();
        }
    }
}
